/*
 * Fills rv with the videos from VideoModel.getVideos() and shows a feed ad in flFeed; both fields
 * are set by VideoFragment_ViewBinding. A tap stores the chosen video and calls
 * requestPendingAction, and the AdFragment callback later posts playVideo, which reads and clears
 * that selection.
 */
package com.ixvetra.trans.rpdzeuw.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvetra.trans.rpdzeuw.activity.SimplePlayer;
import com.ixvetra.trans.rpdzeuw.ad.AdFragment;
import com.ixvetra.trans.rpdzeuw.adapter.VideoAdapter;
import com.ixvetra.trans.rpdzeuw.entity.VideoModel;

import ixvetra.com.rpdzeuw.R;

/**
 * Video list. A tap shows an ad first, and playback of the chosen video is deferred to
 * onPendingActionRequested.
 */
public class VideoFragment extends AdFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    private VideoAdapter adapter;
    private VideoModel currentVideo;

    /**
     * Starts the player with the stored title and url, then clears the selection, so a repeated
     * callback without a new tap opens nothing.
     */
    private void playVideo() {
        if (currentVideo != null)
            SimplePlayer.start(getContext(), currentVideo.title, currentVideo.url);
        currentVideo = null;
    }

    @Override
    protected void onPendingActionRequested() {
        // post queues playVideo on flFeed's message queue instead of running it inside this
        // callback.
        flFeed.post(this::playVideo);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The selection is stored before requestPendingAction because playback reads it later.
        currentVideo = this.adapter.getItem(position);
        requestPendingAction();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);
        rv.setLayoutManager(new LinearLayoutManager(context));
        adapter = new VideoAdapter(VideoModel.getVideos());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }


}
