/*
 * Form screen that creates a new pet, or edits an existing one when a pet record arrives in the
 * launching extras. getBundleExtras stores that record, then initViewsAndEvents fills the form and
 * seeds headerBase from it. Tapping the avatar picks and crops an image and converts it off the
 * main flow to a base64 data URI. Tapping the birthday opens a date picker, and save validates
 * every field before choosing edit or add. A successful edit broadcasts a refresh event and
 * returns to the main screen; a successful add re-requests the user and closes.
 */
package com.renlano.translation.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.midedor.mdatepicker.MDatePicker;
import com.model.advert.ATInsertAdManager;
import com.model.advert.AdCallUtils;
import com.model.common.R;
import com.model.common.base.activity.BaseAppCompatActivity;
import com.model.common.utils.common.CheckPermissions;
import com.model.common.utils.common.StringUtils;
import com.model.common.utils.image.BitmapUtils;
import com.model.common.utils.image.GlideUtils;
import com.model.common.utils.image.PictureUtils;
import com.model.login.network.LoginUserRequestNet;
import com.model.login.network.entity.LoginEvent;
import com.model.network.call.internal.NetWorkCallback;
import com.model.network.http.RetrofitHelper;
import com.renlano.translation.basic.MyApplication;
import com.renlano.translation.databinding.ActivityAddChildBinding;
import com.renlano.translation.network.entity.AddPetBody;
import com.renlano.translation.network.entity.EditPetBody;
import com.renlano.translation.network.entity.PetPageBean;
import com.renlano.translation.network.url.HomeApis;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * 添加/编辑毛孩
 */
public class AddEditChildActivity extends BaseAppCompatActivity<ActivityAddChildBinding> {
    /**
     * The pet being edited, or null when the screen was opened to add a pet.
     */
    private PetPageBean.RecordsDTO recordsDTO;
    /**
     * The avatar sent to the server. It stays empty until an existing avatar is loaded or a new
     * picture is converted, and save refuses to proceed while it is empty.
     */
    private String headerBase = "";

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Reads the record stored under PetDetailActivity.petDetail; a missing key leaves
        // recordsDTO null and the screen in add mode.
        recordsDTO = (PetPageBean.RecordsDTO) extras.getSerializable(PetDetailActivity.petDetail);
    }

    @Override
    protected void initViewsAndEvents() {
        // An inserted ad is shown only when AdCallUtils.isHideAdShow returns true, before the form
        // is filled.
        if (AdCallUtils.isHideAdShow()) {
            ATInsertAdManager.showInsertAd(this, "YOUR_AD_PLACEMENT_ID");
        }
        if (recordsDTO != null) {
            headerBase = recordsDTO.avatar;
            GlideUtils.showImg(binding.ivHeader, headerBase);
            binding.petName.setText(recordsDTO.name);
            binding.petBreed.setText(recordsDTO.breed);
            binding.petBirthday.setText(recordsDTO.birthday);
            // The concatenation prints the double in Java's default form, so a weight of 5 shows
            // as "5.0" and 4.25 as "4.25".
            binding.petWeight.setText("" + recordsDTO.weight);
        }

    }

    @Override
    protected void addListener() {
        binding.ivHeader.setOnClickListener(this);
        binding.petBirthday.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
    }

    @Override
    protected void onWidgetClick(View view) {
        /*** 上传毛孩头像 */
        if (view == binding.ivHeader) {
            if (CheckPermissions.checkPicture(mContext, binding.ivHeader)) {
                PictureUtils.chooseSingleCropPic(mContext, 1, 1, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result leaves the avatar unchanged.
                        if (!result.isEmpty()) {
                            String photoPath = "";
                            // Each entry overwrites photoPath, so with several results the last
                            // one wins. Compressed output is preferred, then the cropped file,
                            // then the original path.
                            for (LocalMedia media : result) {
                                if (media.isCompressed()) {
                                    photoPath = media.getCompressPath();
                                } else if (media.isCut()) {
                                    photoPath = media.getCutPath();
                                } else {
                                    photoPath = media.getRealPath();
                                }
                            }
                            showLoading("图片加载中...");
                            // fileToBase64 runs under the schedulers from applySchedulers. The
                            // returned disposable is added to compositeDisposable alongside the
                            // screen's other subscriptions.
                            Disposable subscribe = Observable.just(photoPath)
                                    .flatMap(path -> BitmapUtils.fileToBase64(path))
                                    .compose(BitmapUtils.applySchedulers())
                                    .subscribe((base64 -> {
                                                // The same prefixed string is shown through
                                                // circleImg and later sent as the avatar.
                                                headerBase = "data:image/png;base64," + base64;
                                                GlideUtils.circleImg(binding.ivHeader, headerBase);
                                                hideLoading();
                                            }),
                                            throwable -> {
                                                // A throwable without a message falls back to a
                                                // fixed retry prompt.
                                                if (throwable.getMessage() != null) {
                                                    showToast(throwable.getMessage());
                                                } else {
                                                    showToast("智能处理失败,请重新选择~");
                                                }
                                                hideLoading();
                                            });
                            compositeDisposable.add(subscribe);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        }

        if (view == binding.petBirthday) {
            showTimeSelector(binding.petBirthday);
        }

        if (view == binding.btnSave) {
            String name = StringUtils.getEditString(binding.petName);
            String breed = StringUtils.getEditString(binding.petBreed);
            // Birthday is a TextView filled by the date picker, so its text is read directly
            // rather than through getEditString.
            String birthday = binding.petBirthday.getText().toString().trim();
            String weight = StringUtils.getEditString(binding.petWeight);
            // Checks run in form order and stop at the first empty field, so only one prompt
            // appears per tap.
            if (StringUtils.isEmpty(headerBase)) {
                showToast("请上传毛孩头像~");
                return;
            }
            if (StringUtils.isEmpty(name)) {
                showToast("请输入毛孩名称~");
                return;
            }
            if (StringUtils.isEmpty(breed)) {
                showToast("请输入毛孩品种~");
                return;
            }
            if (StringUtils.isEmpty(birthday)) {
                showToast("请选择毛孩生日~");
                return;
            }
            if (StringUtils.isEmpty(weight)) {
                showToast("请输入毛孩体重~");
                return;
            }
            // An id of 0 is treated the same as having no record, so such a record is saved
            // through add rather than edit.
            if (recordsDTO != null && recordsDTO.id != 0) {
                showLoading("毛孩修改中...");
                editChild(birthday, breed, name, weight);
            } else {
                addChild(birthday, breed, name, weight);
            }
        }
    }

    private void editChild(String birthday, String breed, String name, String weight) {
        EditPetBody editPetBody = new EditPetBody();
        editPetBody.id = recordsDTO.id;
        editPetBody.avatar = headerBase;
        editPetBody.birthday = birthday;
        editPetBody.breed = breed;
        editPetBody.name = name;
        editPetBody.weight = weight;
        // getLoginUser must return a logged-in user here, because its id becomes the owner of the
        // record.
        editPetBody.userId = MyApplication.getLoginUser().user.id;

        RetrofitHelper.create(HomeApis.class).editPetChild(editPetBody).enqueue(new NetWorkCallback<Object>() {
            @Override
            protected void onSuccess(Call<Object> call, Object data) {
                hideLoading();
                showToast("毛孩修改成功~");
                // Posts a LoginRefresh event on the default EventBus, then leaves for
                // ChildrenMainActivity through goAndFinish.
                EventBus.getDefault().post(new LoginEvent(LoginEvent.LoginRefresh));
                goAndFinish(ChildrenMainActivity.class);
            }

            @Override
            protected void onError(int statusCode, String error) {
                hideLoading();
                showToast(error);
            }
        });
    }


    private void addChild(String birthday, String breed, String name, String weight) {
        AddPetBody addPetBody = new AddPetBody();
        addPetBody.avatar = headerBase;
        addPetBody.birthday = birthday;
        addPetBody.breed = breed;
        addPetBody.name = name;
        addPetBody.weight = weight;
        addPetBody.userId = MyApplication.getLoginUser().user.id;

        RetrofitHelper.create(HomeApis.class).addPet(addPetBody).enqueue(new NetWorkCallback<Object>() {
            @Override
            protected void onSuccess(Call<Object> call, Object data) {
                hideLoading();
                showToast("毛孩添加成功~");
                // Instead of posting an event, this path starts a new user request and then closes
                // back to whichever screen opened it.
                LoginUserRequestNet.requestUser();
                finish();
            }

            @Override
            protected void onError(int statusCode, String error) {
                hideLoading();
                showToast(error);
            }
        });
    }

    private void showTimeSelector(TextView textView) {
        MDatePicker.create(mContext)
                .setCanceledTouchOutside(true)//点击空白区域是否关闭弹窗  false-点击空白区域弹窗不关闭
                .setGravity(Gravity.BOTTOM)//弹窗出现的位置
                .setSupportTime(false)//是否支持时间滚轮
                .setTwelveHour(true)//是否12小时制显示
                .setCancelTextColor(mContext.getResources().getColor(R.color.colorHint))//设置取消文本颜色
                .setConfirmTextColor(mContext.getResources().getColor(R.color.colorMain))//设置确认文本颜色
                .setDateSelectTextColor(mContext.getResources().getColor(R.color.colorMain))//设置被选中日期的文本颜色
                .setDateNormalTextColor(mContext.getResources().getColor(R.color.color_333333))//设置标准状态日期的文本颜色
                .setOnDateResultListener(result -> {
                    // Formats the picked date as a four-digit year, two-digit month and two-digit
                    // day joined by dashes, which is the text save later sends as the birthday.
                    String date = new SimpleDateFormat("yyyy-MM-dd").format(result);
                    textView.setText(date);
                })
                .build().show();
    }


}
