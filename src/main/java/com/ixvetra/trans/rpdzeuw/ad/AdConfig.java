package com.ixvetra.trans.rpdzeuw.ad;

/**
 * Ad and usage settings.
 */
public class AdConfig {

    /**
     * True turns every ad off.
     */
    public static boolean adDisabled = false;
    /**
     * Ad type 2 preloads interstitials through AdManager.
     */
    public static int adType = 1;
    /**
     * Free uses before the usage limit applies; empty means the screens' own default of 20.
     */
    public static String timesLimit = "";

    public static String getTimesLimit() {
        return timesLimit;
    }
}
