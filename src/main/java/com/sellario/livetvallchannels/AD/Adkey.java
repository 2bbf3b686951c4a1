/*
 * Holds the ad network identifiers as mutable public statics; the banner, interstitial and
 * small-native loaders read them each time they build a request, so a change here affects only
 * loads started afterwards.
 */
package com.sellario.livetvallchannels.AD;

public class Adkey {

    public static boolean counter;

    public static String FB_BANNER = "YOUR_FB_BANNER_PLACEMENT_ID";
    public static String FB_NATIVE = "YOUR_FB_NATIVE_PLACEMENT_ID";
    public static String FB_NATIVEBANNER = "YOUR_FB_NATIVEBANNER_PLACEMENT_ID";
    public static String FB_INTERTITIAL = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";

    public static String AM_BANNER = "YOUR_ADMOB_BANNER_UNIT_ID";
    public static String AM_NATIVE = "YOUR_ADMOB_NATIVE_UNIT_ID";
    public static String AM_INTERTITIAL = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";

    public static String STARTAPP="YOUR_STARTAPP_APP_ID";


    /**
     * TestAM is registered as a test device on every AdMob request built by the banner,
     * interstitial and small-native loaders.
     */
    public static String TestAM = "YOUR_ADMOB_TEST_DEVICE_ID";
    public static String TestFB = "YOUR_FB_TEST_DEVICE_ID";

    public static int textnumber ;
    public  static  String name="";
}
