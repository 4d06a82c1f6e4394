/*
 * ButterKnife-style binder that looks up rv and flFeed by id in the inflated view and assigns them
 * to AudioFragment's fields. findRequiredViewAsType fails when a view is missing or has the wrong
 * type, and unbind clears nothing.
 */
package com.ixvetra.trans.rpdzeuw.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ixvetra.com.rpdzeuw.R;

public class AudioFragment_ViewBinding implements Unbinder {
  @UiThread
  public AudioFragment_ViewBinding(AudioFragment target, View source) {
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
