/*
 * Binds NoteActivity's topBar and list1 fields to the views with those ids under the root, cast to
 * their types; each view is required.
 */
package com.ixvetra.trans.rpdzeuw.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ixvetra.com.rpdzeuw.R;

public class NoteActivity_ViewBinding implements Unbinder {
  @UiThread
  public NoteActivity_ViewBinding(NoteActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
  }

  /**
   * Leaves the bound fields set on the target.
   */
  @Override
  public void unbind() {
  }
}
