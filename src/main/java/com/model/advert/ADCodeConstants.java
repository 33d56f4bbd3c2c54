/*
 * Holds string constants in three sets, scan, accounts and children, each with placement codes for
 * the ad types its comments name plus an app id and key pair. ATRewardAdManager and
 * ATSplashAdManager choose the reward and splash codes from one set by the running package name.
 * ATInsertAdManager instead receives its code as an argument.
 */
package com.model.advert;

public class ADCodeConstants {
    /**
     * 扫一扫
     */
    /**激励广告**/
    public static final String scanReward = "b66e83a12e4eed";
    /**开屏广告**/
    public static final String scanSplash = "b66e54c535a75b";
    /**横幅广告**/
    public static final String scanBanner = "b69300096977e1";

    public static final String scanTKId = "YOUR_SCAN_APP_ID";
    public static final String scanTKCode = "YOUR_SCAN_APP_KEY";



    /**
     * 记账
     */
    /**激励广告**/
    public static final String accountsReward = "b693c05d8031f4";
    /**开屏广告**/
    public static final String accountsSplash = "b6740a371db2ea";
    /**插屏广告**/
    public static final String accountsInsert = "b6740a38237b15";

    public static final String accountsTKId = "YOUR_ACCOUNTS_APP_ID";
    public static final String accountsTKCode = "YOUR_ACCOUNTS_APP_KEY";
    /**
     * 儿童
     */
    /**激励广告*/
    public static final String childrenReward = "b1g07nfci5c8tm";
    /**开屏广告*/
    public static final String childrenSplash = "b1g07nfci5bqrl";
    /**插屏广告**/
    public static final String childrenInsert = "b1g07nfci5c5vm";

    public static final String childrenTKId = "YOUR_CHILDREN_APP_ID";
    public static final String childrenTKCode = "YOUR_CHILDREN_APP_KEY";
}
