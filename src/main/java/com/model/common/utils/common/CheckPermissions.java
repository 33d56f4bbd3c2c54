/*
 * Gates camera, photo and storage features behind runtime permissions using the XXPermissions
 * library. Each check method returns true at once when its permissions are already granted.
 * Otherwise it shows the shared non-cancelable explanation dialog, and only the confirm button
 * starts the system request. A full grant calls performClick on the passed view so that view's
 * click listener runs again with the permission now held. A denial shows a toast and, on permanent
 * denial, opens the app's permission settings page. The private helpers turn varargs and
 * permission groups into the lists the library takes.
 */
package com.model.common.utils.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.model.common.R;
import com.model.network.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CheckPermissions {
    /**
     * Permission groups passed to permission(), whose varargs of arrays are flattened into one
     * list by asArrayLists.
     */
    private final static String[] GROUP_CAMERA = new String[]{Permission.CAMERA};
    private static final String[] GROUP_STORAGE = new String[]{Permission.MANAGE_EXTERNAL_STORAGE};

    /**
     * 检查存储权限，如果没有权限，则弹出提示框
     */
    public static boolean checkStorage(Context context, View view) {
        // A one-element array lets the anonymous callback write the flag, since a plain local
        // captured by it must be effectively final. The callback runs after this method has
        // returned, so the returned value reflects only the synchronous isGranted check and is
        // false whenever the dialog is shown.
        boolean[] isAll = {false};
        if (isGranted(context , GROUP_STORAGE)){
            isAll[0] = true;
        }else {
            // setCanceledOnTouchOutside(false) and setCancelable(false) together leave the two
            // buttons as the only way to close the dialog. The views are looked up after
            // setContentView, which inflates the layout they belong to.
            Dialog dialog = new Dialog(context, R.style.customDialog);
            dialog.setContentView(R.layout.dialog_check_permissions);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            ImageView permission_image = dialog.findViewById(R.id.permission_image);
            permission_image.setImageResource(R.drawable.dialog_permission_file);
            TextView tvTitle = dialog.findViewById(R.id.tv_title);
            tvTitle.setText("文件管理");
            TextView tvContent = dialog.findViewById(R.id.tv_content);
            tvContent.setText("管理扫描文件,防止数据丢失");
            // Cancel only dismisses, so no request is made and the method's false result stands.
            dialog.findViewById(R.id.tv_cancel).setOnClickListener((view1) -> dialog.dismiss());
            dialog.findViewById(R.id.tv_sure).setOnClickListener((view3) -> {
                dialog.dismiss();
                permission(context, new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        // allGranted is false when only part of the requested list was granted,
                        // and the view is not re-clicked in that case.
                        if (!allGranted) {
                            isAll[0] = false;
                            ToastUtils.showMessage(context, "请授予存储权限");
                            return;
                        }
                        isAll[0] = true;
                        view.performClick();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        isAll[0] = false;
                        // doNotAskAgain means the system will no longer show the prompt, so the
                        // settings page is the only remaining route to a grant.
                        if (doNotAskAgain) {
                            ToastUtils.showMessage(context, "被永久拒绝,请手动授予存储权限");
                            XXPermissions.startPermissionActivity(context, permissions);
                        } else {
                            ToastUtils.showMessage(context, "获取存储权限失败");
                        }
                    }
                },new String[][]{GROUP_STORAGE});
            });
        }
        return isAll[0];
    }

    /**
     * Same flow as checkStorage but for media read permissions, requested directly through
     * XXPermissions.with rather than the private permission() helper.
     */
    public static boolean checkPicture(Context context, View view) {
        boolean[] isAll = {false};
        String[] perms;
        // From API 34 (UPSIDE_DOWN_CAKE) the partial-access permission
        // READ_MEDIA_VISUAL_USER_SELECTED is added, so both the isGranted check and the request
        // cover it there. Below that, only images and video are listed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            perms = new String[]{Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO, Permission.READ_MEDIA_VISUAL_USER_SELECTED};
        } else {
            perms = new String[]{Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_VIDEO};
        }
        if (isGranted(context , perms)){
            isAll[0] = true;
        }else {
            Dialog dialog = new Dialog(context, R.style.customDialog);
            dialog.setContentView(R.layout.dialog_check_permissions);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            ImageView permission_image = dialog.findViewById(R.id.permission_image);
            permission_image.setImageResource(R.drawable.dialog_permission_picture);
            TextView tvTitle = dialog.findViewById(R.id.tv_title);
            tvTitle.setText("选取照片");
            TextView tvContent = dialog.findViewById(R.id.tv_content);
            tvContent.setText("选取操作照片,扫描领先一步");
            dialog.findViewById(R.id.tv_cancel).setOnClickListener((view1) -> dialog.dismiss());
            dialog.findViewById(R.id.tv_sure).setOnClickListener((view2) -> {
                dialog.dismiss();
                // The request goes out only after the dialog is dismissed, and the callback
                // mirrors the one in checkStorage apart from which permissions it covers.
                XXPermissions.with(context)
                        // 申请多个权限
                        .permission(perms)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                if (!allGranted) {
                                    isAll[0] = false;
                                    ToastUtils.showMessage(context, "请授予存储权限");
                                    return;
                                }
                                isAll[0] = true;
                                view.performClick();
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                isAll[0] = false;
                                if (doNotAskAgain) {
                                    ToastUtils.showMessage(context, "被永久拒绝,请手动授予存储权限");
                                    XXPermissions.startPermissionActivity(context, permissions);
                                } else {
                                    ToastUtils.showMessage(context, "获取存储权限失败");
                                }
                            }
                        });
            });
        }
        return isAll[0];
    }
    public static boolean checkCamera(Context context, View view){
        boolean[] isAll = {false};
        // Uses the single-permission varargs overload of isGranted here, while the request below
        // passes GROUP_CAMERA; both name only CAMERA.
        if (isGranted(context ,Permission.CAMERA)){
            isAll[0] = true;
        }else {
            Dialog dialog = new Dialog(context, R.style.customDialog);
            dialog.setContentView(R.layout.dialog_check_permissions);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            ImageView permission_image = dialog.findViewById(R.id.permission_image);
            permission_image.setImageResource(R.drawable.dialog_permission_camera);
            TextView tvTitle = dialog.findViewById(R.id.tv_title);
            tvTitle.setText("相机权限");
            TextView tvContent = dialog.findViewById(R.id.tv_content);
            tvContent.setText("用于更好的提供扫描识别相关服务");
            dialog.findViewById(R.id.tv_cancel).setOnClickListener((view1) -> dialog.dismiss());
            dialog.findViewById(R.id.tv_sure).setOnClickListener((view2) -> {
                dialog.dismiss();
                permission(context, new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                        if (!allGranted) {
                            isAll[0] = false;
                            ToastUtils.showMessage(context, "请授予相机权限");
                            return;
                        }
                        isAll[0] = true;
                        view.performClick();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        isAll[0] = false;
                        if (doNotAskAgain) {
                            ToastUtils.showMessage(context, "被永久拒绝,请手动授予相机权限");
                            XXPermissions.startPermissionActivity(context, permissions);
                        } else {
                            ToastUtils.showMessage(context, "获取相机权限失败");
                        }
                    }
                },new String[][]{GROUP_CAMERA});
            });
        }
        return isAll[0];
    }


    /**
     * 是否授予了权限
     *
     * @param groups  权限组
     * @return        true: 授予, false: 未授予
     */
    private static boolean isGranted(Context context, String... groups) {
        // Varargs arrive as an array, and asArrayList turns them into the list form, giving an
        // empty list for null or zero arguments.
        return isGranted(context, asArrayList(groups));
    }

    /**
     * 是否授予了权限
     *
     * @param permissions 权限列表
     * @return true: 授予, false: 未授予
     */
    private static boolean isGranted(Context context,List<String> permissions) {
        return XXPermissions.isGranted(context, permissions);
    }
    /**
     * 申请权限
     *
     * @param callback              请求回调接口
     * @param groups                权限组
     */
    private static void permission(Context context, OnPermissionCallback callback,String[]... groups) {
        // Flattens every group into one list so all permissions go out in a single request; for
        // example, the groups {CAMERA} become the one-item list [CAMERA].
        permission(context, asArrayLists(groups), callback);
    }
    /**
     * 申请权限
     *
     * @param permissions          权限列表
     * @param callback             请求回调接口
     */
    private static void permission(Context context, List<String> permissions, OnPermissionCallback callback) {
        XXPermissions.with(context)
                .permission(permissions)
                .request(callback);
    }



    @SafeVarargs
    private static <T> ArrayList<T> asArrayList(@Nullable T... array) {
        ArrayList<T> list = new ArrayList<>();
        // Null and empty input both yield a new empty list rather than null, so callers can pass
        // the result straight on.
        if (array == null || array.length == 0) {
            return list;
        }
        Collections.addAll(list, array);
        return list;
    }


    @SafeVarargs
    private static <T> ArrayList<T> asArrayLists(T[]... array) {
        ArrayList<T> list = new ArrayList<>();

        // Only the outer array is checked for null. Groups are appended in order, so duplicates
        // across groups are kept.
        if (array != null) {
            for (T[] values : array) {
                list.addAll(Arrays.asList(values));
            }
        }
        return list;
    }
}
