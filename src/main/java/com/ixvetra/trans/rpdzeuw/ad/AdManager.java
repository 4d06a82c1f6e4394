package com.ixvetra.trans.rpdzeuw.ad;

import android.app.Activity;

/**
 * Stand-in for the ad service's interstitial loader: the ad network is not rebuilt, so it loads
 * nothing.
 */
public class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private Activity activity;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Loads no ad.
     */
    public void loadAd(boolean show) {
    }
}
