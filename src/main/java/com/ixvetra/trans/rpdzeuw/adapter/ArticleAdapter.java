/*
 * Fills rows of the item_article layout from DataModel items. Glide loads each item's img into the
 * image view and shows the empty-state placeholder until the image arrives. The item's title and
 * des fill the two text fields.
 */
package com.ixvetra.trans.rpdzeuw.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvetra.trans.rpdzeuw.entity.DataModel;

import ixvetra.com.rpdzeuw.R;

public class ArticleAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {

    public ArticleAdapter() {
        super(R.layout.item_article);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel audioModel) {
        Glide.with(getContext()).load(audioModel.img).placeholder(R.mipmap.ic_empty).into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title, audioModel.title);
        holder.setText(R.id.des, audioModel.des);
    }
}
