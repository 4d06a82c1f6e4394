/*
 * Binds each LogModel to a row of the item_log layout. The model's getTitle and getTime values
 * fill the title and time text fields.
 */
package com.ixvetra.trans.rpdzeuw.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvetra.trans.rpdzeuw.entity.LogModel;

import ixvetra.com.rpdzeuw.R;

public class LogAdapter extends BaseQuickAdapter<LogModel, BaseViewHolder> {

    public LogAdapter() {
        super(R.layout.item_log);
    }


    @Override
    protected void convert(BaseViewHolder holder, LogModel logModel) {
        holder.setText(R.id.title, logModel.getTitle());
        holder.setText(R.id.time, logModel.getTime());
    }

}
