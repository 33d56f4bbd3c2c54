/*
 * Decides whether ads may be shown, from two values saved in shared preferences under the keys
 * isEnable and versionCode. The insert and splash managers call isHideAdShow before loading. It
 * returns true when isEnable is YES and otherwise compares the installed version name with the
 * stored version.
 */
package com.model.advert;

import com.model.common.base.basic.CommonApplication;
import com.model.network.utils.DevicesUtils;
import com.model.network.utils.SharedPreferencesUtil;

/**
 * 描述：广告调用的工具类
 */
public class AdCallUtils {

    /**
     * 判断广告是否展示
     */
    public static boolean isHideAdShow(){
        //获取后台是否开启状态
        String isEnable = (String) SharedPreferencesUtil.getData(CommonApplication.context,"isEnable","NO");
        //获取版本判断和后台版本判断
        String currentVersion = DevicesUtils.getVersionName(CommonApplication.context);
        String serverVersionCode = (String) SharedPreferencesUtil.getData(CommonApplication.context,"versionCode","");
        // The comparison runs before the isEnable check, so a malformed stored version is printed
        // even when ads are enabled.
        boolean isCanOpen = isCanOpenVersion(currentVersion,serverVersionCode);
        if (isEnable.equals("YES")){
            return true;
        }else{
            return isCanOpen;
        }
    }

    // version1 <= version2 展示广告，否则不展示
    private static boolean isCanOpenVersion(String version1, String version2) {
        if (version1 == null || version2 == null) return false;

        try {
            // 分割成数组
            String[] parts1 = version1.split("\\.");
            String[] parts2 = version2.split("\\.");

            int length = Math.max(parts1.length, parts2.length);

            for (int i = 0; i < length; i++) {
                // Missing parts count as 0 and each part is trimmed, so 1.2 against 1.2.0 compares
                // equal and returns true. 1.10 against 1.9 compares 10 with 9 and returns false.
                // Any part that is not an integer throws, which yields false.
                int num1 = i < parts1.length ? Integer.parseInt(parts1[i].trim()) : 0;
                int num2 = i < parts2.length ? Integer.parseInt(parts2[i].trim()) : 0;

                if (num1 > num2) {
                    return false; // version1 高于 version2 → 不展示
                } else if (num1 < num2) {
                    return true;  // 小于 → 展示
                }
                // 当前位相等，继续比较
            }
            // 全部相等或 version1 是 version2 的前缀（如 1.2.3 vs 1.2.3.0）→ 展示
            return true;

        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false; // 格式错误，不展示
        }
    }
}
