/*
 * Shows AudioModel rows as music entries with a play or stop icon, and no more than one row is
 * selected at a time. convert shows the stop icon on the row whose position equals
 * selectedPosition and sends a click to onItemClick. onItemClick toggles or moves the selection,
 * redraws the affected rows, and notifies the optional listener.
 */
package com.ixvetra.trans.rpdzeuw.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvetra.trans.rpdzeuw.entity.AudioModel;

import ixvetra.com.rpdzeuw.R;

import java.util.List;

public class MusicAdapter extends BaseQuickAdapter<AudioModel, BaseViewHolder> {

    /**
     * Position of the selected row, or -1 when none is selected. Clicking row 0 sets it to 0, and
     * clicking row 0 again resets it to -1.
     */
    private int selectedPosition = -1;
    private OnMusicSelectedListener listener;

    public MusicAdapter(List<AudioModel> data) {
        super(R.layout.item_music, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioModel audioModel) {
        holder.setText(R.id.title, audioModel.title);
        // The des value is shown after a fixed text label.
        holder.setText(R.id.des, "音名：" + audioModel.des);

        ImageView play = holder.getView(R.id.play);
        // The position is fixed when the row is bound, and the click lambda below keeps it.
        int p = getItemPosition(audioModel);
        play.setImageResource(selectedPosition == p ? R.mipmap.icon_stop : R.mipmap.icon_play);
        holder.itemView.setOnClickListener(v -> {
            onItemClick(p, audioModel, v);
        });
    }

    private void onItemClick(int p, AudioModel audioModel, View v) {
        boolean deselected = false;
        if (selectedPosition == p) {
            selectedPosition = -1;
            notifyItemChanged(p);
            deselected = true;
        } else {
            int oldPosition = selectedPosition;
            selectedPosition = p;
            notifyItemChanged(oldPosition);
            notifyItemChanged(selectedPosition);
        }
        if (listener == null) {
            return;
        }
        // The listener gets null when the click cleared the selection, and the clicked model
        // otherwise.
        listener.onMusicSelected(deselected ? null : audioModel);
    }

    public MusicAdapter setOnMusicSelectedListener(OnMusicSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnMusicSelectedListener {
        void onMusicSelected(AudioModel audioModel);
    }
}
