/*
 * ButterKnife-style binder for LogFragment that assigns its six view fields from the inflated
 * source view by id. findRequiredViewAsType checks that each view is present and of the expected
 * type, using the field description in its error.
 */
package com.ixvetra.trans.rpdzeuw.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import ixvetra.com.rpdzeuw.R;

public class LogFragment_ViewBinding implements Unbinder {
  @UiThread
  public LogFragment_ViewBinding(LogFragment target, View source) {
    // Each lookup uses the same id as the matching @BindView annotation, so renaming an id in the
    // layout requires changing both places.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.qibSave = Utils.findRequiredViewAsType(source, R.id.qib_save, "field 'qibSave'", QMUIAlphaImageButton.class);
    target.qibClear = Utils.findRequiredViewAsType(source, R.id.qib_clear, "field 'qibClear'", QMUIAlphaImageButton.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
  }

  /**
   * Nothing is cleared here, so the fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
