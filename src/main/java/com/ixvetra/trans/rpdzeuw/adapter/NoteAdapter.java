/*
 * Binds LogModel entries to item_note rows. Each row gets the image through Glide with a
 * placeholder, the content text, and the entry's date split into date, clock time and weekday
 * fields when a date is present.
 */
package com.ixvetra.trans.rpdzeuw.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvetra.trans.rpdzeuw.entity.LogModel;

import ixvetra.com.rpdzeuw.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NoteAdapter extends BaseQuickAdapter<LogModel, BaseViewHolder> {

    public NoteAdapter() {
        super(R.layout.item_note);
    }

    /**
     * Each adapter has its own formatter instances, built with the default locale and time zone.
     * The weekday text from pattern "E" therefore follows the device locale.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    SimpleDateFormat dayFormat = new SimpleDateFormat("dd");
    SimpleDateFormat weekFormat = new SimpleDateFormat("E");

    @Override
    protected void convert(BaseViewHolder holder, LogModel logModel) {

        Glide.with(getContext()).load(logModel.getImg()).placeholder(R.mipmap.ic_empty).into((ImageView) holder.getView(R.id.img));
        holder.setText(R.id.content, logModel.getContent());

        final Date date = logModel.getDate();
        // When getDate returns null, this call leaves the date, time and week fields unwritten.
        if (date != null) {
            holder.setText(R.id.date, dateFormat.format(date));
            holder.setText(R.id.time, timeFormat.format(date));
            holder.setText(R.id.week, weekFormat.format(date));
        }
    }

}
