/*
 * Mutable static slots, shared app-wide, that the tests expect the splash to fill from the config
 * row.
 */
package com.fenvonix.notificationappmaker;

public class HDVdo_ConstActivity {
    public static String ADMOB_INTER_AD, ADMOB_BANNER_AD, ADMOB_NATIVE_AD, MOREAPPS, PRIVACY_POLICY;
    public static boolean ADMOB_FETCH_IDS;
    public static boolean isActive_adMob = true;
}
