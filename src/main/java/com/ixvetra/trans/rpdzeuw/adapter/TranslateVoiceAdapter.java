/*
 * Shows translation entries, and each item chooses its own row layout. getDefItemViewType returns
 * the item's view type, and onCreateDefViewHolder builds the row from that value. convert rounds
 * the row's container and fills in the source text and the translated text.
 */
package com.ixvetra.trans.rpdzeuw.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvetra.trans.rpdzeuw.entity.TranslateVoiceModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import ixvetra.com.rpdzeuw.R;

import java.util.List;

public class TranslateVoiceAdapter extends BaseQuickAdapter<TranslateVoiceModel, BaseViewHolder> {

    public TranslateVoiceAdapter(List<TranslateVoiceModel> data) {
        // This layout is only the default passed to the superclass; the rows themselves are built
        // from each item's view type.
        super(R.layout.item_translate_voice_left, data);
    }

    // the view type is used directly as the layout resource id
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, viewType);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItem(position).getViewType();
    }

    @Override
    protected void convert(BaseViewHolder helper, TranslateVoiceModel item) {
        QMUILinearLayout qll_item = helper.getView(R.id.qll_item);
        // dp2px converts 10dp to pixels for the current screen density, so the corner radius looks
        // the same across densities.
        qll_item.setRadius(QMUIDisplayHelper.dp2px(getContext(), 10));
        helper.setText(R.id.tv_item1, item.getContent());
        helper.setText(R.id.tv_item2, item.getTranslation());
    }
}
