/*
 * When constructed with the fragment and its root view, binds NewsFragment's seven view fields to
 * the views with matching ids. Utils.findRequiredViewAsType throws when an id is missing or the
 * view has another type. A layout change therefore fails at creation instead of leaving a null
 * field.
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

public class NewsFragment_ViewBinding implements Unbinder {
    @UiThread
    public NewsFragment_ViewBinding(NewsFragment target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
        target.qibSearch = Utils.findRequiredViewAsType(source, R.id.qib_search, "field 'qibSearch'", QMUIAlphaImageButton.class);
        // The more-button field is bound to R.id.qib1, an id that does not share the field's name.
        target.qibMore = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qibMore'", QMUIAlphaImageButton.class);
        target.qibNote = Utils.findRequiredViewAsType(source, R.id.qib_note, "field 'qibNote'", QMUIAlphaImageButton.class);
        target.qibMusic = Utils.findRequiredViewAsType(source, R.id.qib_music, "field 'qibMusic'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {
        // Nothing to release.
    }
}
