/*
 * Binds SetFragment's three view fields and routes clicks on the advice, about and personalized-ad
 * views to viewClick. Each listener is a DebouncingOnClickListener, which drops a repeat click
 * that arrives before the previous one has cleared. A double tap therefore does not open two
 * screens or toggle the setting twice.
 */
package com.ixvetra.trans.rpdzeuw.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ixvetra.com.rpdzeuw.R;

public class SetFragment_ViewBinding implements Unbinder {
    @UiThread
    public SetFragment_ViewBinding(final SetFragment target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        // The personalized-ad view is both a field and a click source, so it is looked up once,
        // cast for the field and then reused for the listener.
        View view = Utils.findRequiredView(source, R.id.qib_personalized_ad, "field 'qibPersonalizedAd' and method 'viewClick'");
        target.qibPersonalizedAd = Utils.castView(view, R.id.qib_personalized_ad, "field 'qibPersonalizedAd'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The advice and about views are only click sources. findRequiredView throws if either id
        // is missing from the layout.
        view = Utils.findRequiredView(source, R.id.qib_advice, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib_about, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
