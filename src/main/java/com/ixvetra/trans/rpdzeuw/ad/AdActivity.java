package com.ixvetra.trans.rpdzeuw.ad;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.ixvetra.trans.rpdzeuw.base.BaseActivity;

/**
 * Activity with banner and interstitial ads. The ad service is a stand-in that shows no ad: a
 * banner container stays empty, and an interstitial "closes" at once, so onAdClosed runs (posted)
 * after every showInterstitialAd.
 */
public abstract class AdActivity extends BaseActivity {

    /**
     * Screens that show no banner return false.
     */
    protected boolean isBannerAdEnabled() {
        return !AdConfig.adDisabled;
    }

    /**
     * Shows a banner in each container, or hides the containers when this screen shows none. The
     * stand-in has no banner to put in them.
     */
    protected void showBanner(FrameLayout... containers) {
        for (FrameLayout container : containers) {
            container.setVisibility(isBannerAdEnabled() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows an interstitial; the screen carries out what the user asked for in onAdClosed.
     */
    protected void showInterstitialAd() {
        new Handler(Looper.getMainLooper()).post(this::onAdClosed);
    }

    /**
     * Runs after the interstitial has closed.
     */
    protected void onAdClosed() {

    }
}
