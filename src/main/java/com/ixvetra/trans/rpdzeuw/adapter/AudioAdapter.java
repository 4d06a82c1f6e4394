/*
 * Shows AudioModel rows with a play or stop icon, and no more than one row is selected at a time.
 * convert shows the stop icon only on the row whose position equals selectedPosition, and it sends
 * a click on that row to onItemClick. onItemClick toggles or moves the selection, redraws the rows
 * it touched, and reports the result to the optional listener.
 */
package com.ixvetra.trans.rpdzeuw.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvetra.trans.rpdzeuw.entity.AudioModel;

import ixvetra.com.rpdzeuw.R;

import java.util.List;

public class AudioAdapter extends BaseQuickAdapter<AudioModel, BaseViewHolder> {

    /**
     * Position of the selected row, or -1 when no row is selected. Clicking row 2 and then row 5
     * sets it to 2 and then 5; clicking row 5 again resets it to -1.
     */
    private int selectedPosition = -1;
    private OnAudioSelectedListener listener;

    public AudioAdapter(List<AudioModel> data) {
        super(R.layout.item_audio, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioModel audioModel) {
        holder.setText(R.id.title, audioModel.title);
        holder.setText(R.id.des, audioModel.des);

        ImageView play = holder.getView(R.id.play);
        // The position is read when the row is bound, and the click lambda below keeps that value.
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
            // The old row is redrawn to show the play icon again, and the new row is redrawn to
            // show the stop icon.
            notifyItemChanged(oldPosition);
            notifyItemChanged(selectedPosition);
        }
        if (listener == null) {
            return;
        }
        // The listener gets null when the click cleared the selection, and the clicked model
        // otherwise.
        listener.onAudioSelected(deselected ? null : audioModel);
    }

    public AudioAdapter setOnAudioSelectedListener(OnAudioSelectedListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnAudioSelectedListener {
        void onAudioSelected(AudioModel audio);
    }
}
