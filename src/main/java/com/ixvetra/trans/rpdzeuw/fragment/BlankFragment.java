/*
 * Blank placeholder tab that inflates R.layout.fragment_blank and does nothing on first load.
 * cache is never assigned in this class, so clearCache in onDestroyView clears a map only when
 * something else has set one.
 */
package com.ixvetra.trans.rpdzeuw.fragment;

import com.ixvetra.trans.rpdzeuw.base.BaseFragment;

import ixvetra.com.rpdzeuw.R;

import java.util.HashMap;

/**
 * 空白
 */
public final class BlankFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_blank;
    }

    @Override
    protected void onFirstLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCache();
    }

    private HashMap cache;

    public void clearCache() {
        HashMap map = this.cache;
        if (map != null) {
            map.clear();
        }
    }
}
