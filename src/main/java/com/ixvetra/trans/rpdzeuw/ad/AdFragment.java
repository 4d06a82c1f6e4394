package com.ixvetra.trans.rpdzeuw.ad;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.ixvetra.trans.rpdzeuw.base.BaseFragment;

/**
 * Fragment with feed and interstitial ads. The ad service is a stand-in that shows no ad: the
 * feed container stays empty, and after requestPendingAction the interstitial "closes" at once, so
 * onPendingActionRequested runs (posted).
 */
public abstract class AdFragment extends BaseFragment {

    /**
     * Shows a feed ad in the container, or hides it while ads are off. The stand-in has no ad to
     * put in it.
     */
    protected void showFeedAd(FrameLayout container) {
        container.setVisibility(AdConfig.adDisabled ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows an interstitial; the screen carries out the recorded action in
     * onPendingActionRequested.
     */
    protected void requestPendingAction() {
        new Handler(Looper.getMainLooper()).post(this::onPendingActionRequested);
    }

    /**
     * Runs after the interstitial has closed.
     */
    protected void onPendingActionRequested() {

    }
}
