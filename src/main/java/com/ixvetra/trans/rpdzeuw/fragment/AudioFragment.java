/*
 * Lists phrase audios and lets the user play, share or copy each one, with every action deferred
 * until the base class calls back. A click only stores pendingAction and currentModel and calls
 * requestPendingAction(). onPendingActionRequested later posts handlePendingAction to the main
 * thread, and that method carries out the stored action and clears it. Playback releases the
 * current MediaPlayer and builds a new one on a worker thread, which starts once async preparation
 * finishes. The player is released on onPause and whenever a StopAudioEvent arrives through
 * EventBus.
 */
package com.ixvetra.trans.rpdzeuw.fragment;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvetra.trans.rpdzeuw.App;
import com.ixvetra.trans.rpdzeuw.ad.AdFragment;
import com.ixvetra.trans.rpdzeuw.adapter.AudioAdapter;
import com.ixvetra.trans.rpdzeuw.entity.AudioModel;
import com.ixvetra.trans.rpdzeuw.entity.StopAudioEvent;
import com.ixvetra.trans.rpdzeuw.util.ShareHelper;

import ixvetra.com.rpdzeuw.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 音乐收听
 */
public class AudioFragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;


    private AudioAdapter adapter;
    /**
     * -1 means nothing is pending and 0 means play currentModel. Any other value is the id of the
     * clicked child view (R.id.share or R.id.copy), which is matched in handlePendingAction.
     */
    private int pendingAction = -1;
    private List<AudioModel> audios = new ArrayList<>();
    /**
     * The item the pending action applies to. Both the play path and the child-click path set it
     * before requesting the action.
     */
    private AudioModel currentModel;
    /**
     * Replaced by a fresh instance on every playUrl, since a released MediaPlayer cannot be
     * prepared again.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_audio;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);

        rv.setLayoutManager(new LinearLayoutManager(context));
        // The list shows AudioModel.getSpanishPhraseAudios(), and getItem(position) in onItemClick
        // indexes into that same data.
        adapter = new AudioAdapter(AudioModel.getSpanishPhraseAudios());
        rv.setAdapter(adapter);
        adapter.setOnAudioSelectedListener(new AudioAdapter.OnAudioSelectedListener() {
            @Override
            public void onAudioSelected(AudioModel model) {
                // Playback waits for the ad. The choice is only recorded here and is carried out
                // by handlePendingAction from onPendingActionRequested.
                pendingAction = 0;
                currentModel = model;
                requestPendingAction();
            }
        });

        // Only these two child views report clicks, so view.getId() in onItemClick is always one
        // of them.
        adapter.addChildClickViewIds(R.id.share, R.id.copy);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    /**
     * Registered once per instance: the view, and so initViews, is rebuilt when its tab comes back.
     */
    @Override
    protected void onFirstLoad() {
        EventBus.getDefault().register(this);
    }

    /**
     * Runs the action recorded before requestPendingAction(), then resets it to -1 so a later
     * onPendingActionRequested does nothing.
     */
    private void handlePendingAction() {
        if (pendingAction != -1) {
            switch (pendingAction) {
                case R.id.share:
                    ShareHelper.shareText(context, currentModel.title);
                    break;
                case R.id.copy:
                    App.getInstance().copyText(currentModel.title);
                    break;
                // The model is captured before releasePlayer. When no item has been chosen, the
                // player is still released but nothing loads.
                case 0:
                    AudioModel model = currentModel;
                    releasePlayer();
                    if (model != null) {
                        showLoading("正在加载");
                        playUrl(currentModel.url);
                    }
                    break;
                default:
                    break;
            }
        }
        pendingAction = -1;

    }

    /**
     * Records the clicked child's id as the action and the row's model as its target, then defers
     * it like a play request.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The parameter named adapter shadows the field, so this.adapter is needed to reach the
        // AudioAdapter.
        currentModel = this.adapter.getItem(position);
        pendingAction = view.getId();
        requestPendingAction();
    }

    /**
     * The work runs on a new thread. prepareAsync returns at once, and start and dismissLoading
     * happen in onPrepared when preparation completes.
     */
    private void playUrl(String url) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Releases the previous instance again on this thread before the field is
                // overwritten.
                releasePlayer();

                mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(url); // 设置数据源
                    mediaPlayer.prepareAsync(); //准备播放
                } catch (IOException e) {
                    e.printStackTrace();
                    // On a bad data source the loading indicator is removed here, because
                    // onPrepared will not run.
                    dismissLoading();
                }

                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer.start();
                        dismissLoading();
                    }
                });
            }
        }.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        releasePlayer();
    }

    /**
     * Stops only a playing player and then releases it. isPlaying on an already released player
     * throws IllegalStateException, which is swallowed here, so repeated calls from onPause,
     * stopEvent and playback have no effect.
     */
    private void releasePlayer() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.release();
            }
        } catch (IllegalStateException e) {
        }
    }

    /**
     * MAIN delivery lets the release run on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopEvent(StopAudioEvent exitEvent) {
        releasePlayer();
    }

    @Override
    protected void onPendingActionRequested() {
        super.onPendingActionRequested();
        // Posting to flFeed queues the action on the UI thread's message queue instead of running
        // it inside the base class callback.
        flFeed.post(() -> handlePendingAction());
    }
}
