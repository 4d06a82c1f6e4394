/*
 * Shows a list of drawable resource ids, setting each id as the image of iv_item in its row.
 */
package com.ixvetra.trans.rpdzeuw.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import ixvetra.com.rpdzeuw.R;

public class OcrAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder holder, Integer o) {
        holder.setImageResource(R.id.iv_item, o);
    }

    protected OcrAdapter() {
        super(0);
    }

}
