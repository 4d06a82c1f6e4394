/*
 * Shows a three-column grid of letter audio clips and plays the chosen one with a MediaPlayer.
 * Choosing a clip releases the current player, shows a loading tip and hands the URL to
 * startPlayback, which builds a new player on a background thread. Choosing null only stops
 * playback. The mediaPlayer field is shared by the selection callback, onPause and the
 * StopAudioEvent subscriber. Each of them calls releasePlayer, so audio stops when the screen
 * pauses or when that event is posted on the EventBus this activity registers with in initViews.
 */
package com.ixvetra.trans.rpdzeuw.activity;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvetra.trans.rpdzeuw.ad.AdActivity;
import com.ixvetra.trans.rpdzeuw.adapter.MusicAdapter;
import com.ixvetra.trans.rpdzeuw.decoration.GridSpaceItemDecoration;
import com.ixvetra.trans.rpdzeuw.entity.AudioModel;
import com.ixvetra.trans.rpdzeuw.entity.StopAudioEvent;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ixvetra.com.rpdzeuw.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;

    private MusicAdapter adapter;
    /**
     * Created up front so the first releasePlayer call has an instance to act on. startPlayback
     * replaces it on each play.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();

    private List<AudioModel> audios = new ArrayList<>();

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Runs on a new thread. It releases the old player and builds a new one, because a released
     * MediaPlayer cannot be reused. prepareAsync returns at once; playback starts and the loading
     * tip closes in onPrepared, or at once when setDataSource throws an IOException.
     */
    private void startPlayback(String url) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                releasePlayer();
                // Stored in the shared field so the next selection, onPause or a stop event
                // releases this same player.
                mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(url);
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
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

    /**
     * Stops the player only while it is playing, then releases it. The field keeps pointing at the
     * released instance until startPlayback replaces it. Any IllegalStateException from a player
     * in a state that rejects these calls is caught and ignored, so repeated calls do not crash.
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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_music;
    }

    @Override
    protected void initViews() {
        // Lets stopEvent receive StopAudioEvent posts on the main thread.
        EventBus.getDefault().register(this);
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        rv.setLayoutManager(new GridLayoutManager(context,3));
        // Three columns with 10dp horizontal and vertical gaps, converted to pixels for this
        // screen's density.
        rv.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(context,10)
                ,QMUIDisplayHelper.dp2px(context,10)));

        topBar.setTitle("德语音标");
        adapter = new MusicAdapter(AudioModel.getLetterAudios());
        rv.setAdapter(adapter);
        adapter.setOnMusicSelectedListener(new MusicAdapter.OnMusicSelectedListener() {
            @Override
            public void onMusicSelected(AudioModel audioModel) {
                // A null model means "stop": the player is released and no loading tip is shown.
                if (audioModel != null) {
                    // Stops the old clip at once on the main thread; startPlayback releases again
                    // inside its thread before building the new player.
                    releasePlayer();
                    showLoadingTip("正在加载");
                    startPlayback(audioModel.url);
                } else {
                    releasePlayer();
                }
            }
        });

        //広告
        showBanner(bannerView,bannerView2);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing here keeps audio from playing on after the screen leaves the foreground.
        releasePlayer();
    }


    //=================== 消息 ===================
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopEvent(StopAudioEvent event) {
        // Another component can stop playback by posting StopAudioEvent.
        releasePlayer();
    }
    //================== End ================================

}
