/*
 * Plays one video whose title and path arrive in the launching Intent. initViews calls initPlayer,
 * which sets the bar title and a right-hand button that closes the screen. It then sets up the
 * native player with a controller that shows the same title and starts playback at once. A back
 * press leaves full screen before it leaves the screen, and onDestroy releases the player through
 * the shared manager.
 */
package com.ixvetra.trans.rpdzeuw.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ixvetra.trans.rpdzeuw.ad.AdActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import ixvetra.com.rpdzeuw.R;

public class SimplePlayer extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initViews() {

        initPlayer();

    }

    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        // The "rawId" extra is used directly as the media path passed to setUp.
        String path = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        // This right-hand image button closes the screen, so it takes the place of a left back
        // button.
        topBar.addRightImageButton(R.mipmap.back_white, R.id.top_bar_right_image).setOnClickListener(this::onBackClick);
        videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE);
        videoPlayer.setUp(path, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();
    }

    @Override
    protected void doOnBackPressed() {
        // The base doOnBackPressed() runs only when there is no player or it is not full screen.
        // Otherwise the call is handed to the player.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
        } else {
            super.doOnBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the player held by the singleton manager before the base teardown runs.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    /**
     * initPlayer reads both extras back: title labels the bar and the controller, and rawId is the
     * media path.
     */
    public static void start(Context context, String title, String rawId) {
        Intent starter = new Intent(context, SimplePlayer.class);
        starter.putExtra("title", title);
        starter.putExtra("rawId", rawId);
        context.startActivity(starter);
    }

    private void onBackClick(View view) {
        finish();
    }
}
