/*
 * Binds the views SearchWayActivity needs. The constructor looks up each id under source, checks
 * the view's class and stores it in the activity's package-private field. The quoted field name
 * appears in the error when a view is missing or has another type.
 */
package com.ixvetra.trans.rpdzeuw.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ixvetra.com.rpdzeuw.R;

public class SearchWayActivity_ViewBinding implements Unbinder {

    @UiThread
    public SearchWayActivity_ViewBinding(SearchWayActivity target, View source) {
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv,
                "field 'rv'", RecyclerView.class);
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar,
                "field 'topBar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}
