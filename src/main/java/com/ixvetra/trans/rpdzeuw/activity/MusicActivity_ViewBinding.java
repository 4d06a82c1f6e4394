/*
 * Binds MusicActivity's four view fields to the views with the matching ids under the given root,
 * casting each to its field type. Butter Knife's findRequiredViewAsType fails when a required view
 * is absent, so the layout must contain all four ids.
 */
package com.ixvetra.trans.rpdzeuw.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ixvetra.com.rpdzeuw.R;

public class MusicActivity_ViewBinding implements Unbinder {
  @UiThread
  public MusicActivity_ViewBinding(MusicActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    target.bannerView2 = Utils.findRequiredViewAsType(source, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
  }

  /**
   * Leaves the bound fields set on the target.
   */
  @Override
  public void unbind() {
  }
}
