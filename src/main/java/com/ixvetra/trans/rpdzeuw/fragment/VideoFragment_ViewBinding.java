/*
 * Assigns rv and flFeed of a VideoFragment from its inflated view by id; findRequiredViewAsType
 * throws if either view is missing or has another type.
 */
package com.ixvetra.trans.rpdzeuw.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ixvetra.com.rpdzeuw.R;

public class VideoFragment_ViewBinding implements Unbinder {
    @UiThread
    public VideoFragment_ViewBinding(VideoFragment target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
