/*
 * Settings screen with a feed ad, feedback and about entries, and an icon that switches
 * personalized ads on and off. initViews draws the icon from the stored AdPreferences value.
 * viewClick flips that value and the icon together, so after each toggle the icon matches the
 * saved setting.
 */
package com.ixvetra.trans.rpdzeuw.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvetra.trans.rpdzeuw.activity.AboutActivity;
import com.ixvetra.trans.rpdzeuw.activity.FeedbackActivity;
import com.ixvetra.trans.rpdzeuw.ad.AdFragment;
import com.ixvetra.trans.rpdzeuw.ad.AdPreferences;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ixvetra.com.rpdzeuw.R;

public class SetFragment extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_personalized_ad)
    ImageView qibPersonalizedAd;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_set;
    }

    @Override
    protected void initViews() {
        qibPersonalizedAd.setImageResource(AdPreferences.isPersonalized() ? R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
        showFeedAd(flFeed);
    }

    @OnClick({R.id.qib_advice, R.id.qib_about,R.id.qib_personalized_ad})
    public void viewClick(View view) {
        Intent intent;
        // One handler serves all three ids bound in SetFragment_ViewBinding; any other id matches
        // no case and does nothing.
        switch (view.getId()) {
            case R.id.qib_advice:
                intent = new Intent(activity, FeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.qib_about:
                intent = new Intent(activity, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.qib_personalized_ad:
                // Reads the current setting, switches the icon, then stores the opposite value.
                // For example, true shows the closed icon and saves false.
                boolean isPer;
                if (AdPreferences.isPersonalized()){
                    qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_close);
                    isPer=false;
                }else {
                    qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_open);
                    isPer=true;
                }
                AdPreferences.setPersonalized(isPer);
                break;

        }

    }


}
