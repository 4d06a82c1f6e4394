/*
 * Tests the video list in VideoFragment and playback in SimplePlayer on Robolectric's
 * ShadowMediaPlayer. open registers a 60-second media info for the chosen video's URL and a create
 * listener that records every MediaPlayer built. This lets a test inspect the last player's data
 * source, playing state and final state. The first test goes from a row click to the started
 * Intent and then into the player. The second builds the Intent by hand to test full screen and
 * back.
 */
package com.ixvetra.trans.rpdzeuw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixvetra.trans.rpdzeuw.activity.SimplePlayer;
import com.ixvetra.trans.rpdzeuw.entity.VideoModel;
import com.ixvetra.trans.rpdzeuw.fragment.VideoFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import ixvetra.com.rpdzeuw.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/**
 * The video list (VideoFragment) and the player screen (SimplePlayer).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * Entry 1 is used because the list test reads and clicks row position 1, so the two must refer
     * to the same video.
     */
    private final VideoModel video = VideoModel.getVideos().get(1);
    /**
     * Filled by the create listener set in open, in creation order.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @Test
    public void tappingAVideoOpensThePlayerWhichPlaysItUnderItsTitle() {
        FragmentActivity host = TestSupport.host(new VideoFragment()).get();
        // Laying out the host makes row 1 exist as a view holder before its texts are read.
        View row = TestSupport.row(host, R.id.rv, 1);
        assertEquals(video.title, ((TextView) row.findViewById(R.id.title)).getText().toString());
        assertEquals(video.time, ((TextView) row.findViewById(R.id.time)).getText().toString());

        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), intent.getComponent().getClassName());

        ActivityController<SimplePlayer> controller = open(intent);
        SimplePlayer player = controller.get();
        QMUITopBarLayout topBar = player.findViewById(R.id.topBar);
        assertEquals(video.title, topBar.getTopBar().getTitle().toString());
        // Takes the most recently created player, which is the one built while SimplePlayer was
        // set up.
        MediaPlayer media = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(video.url), shadowOf(media).getDataSource());
        assertTrue(media.isPlaying());

        // The top bar's back image closes the screen, and closing ends playback.
        player.findViewById(R.id.top_bar_right_image).performClick();
        assertTrue(player.isFinishing());
        // Driving the lifecycle to destroy is what ends playback; State.END is the shadow's state
        // after the player is released.
        controller.pause().stop().destroy();
        assertEquals(State.END, shadowOf(media).getState());
    }

    @Test
    public void backLeavesFullScreenBeforeClosingThePlayer() {
        // Supplies the "title" and "rawId" extras by hand instead of taking them from a row click.
        Intent intent = new Intent().putExtra("title", video.title).putExtra("rawId", video.url);
        SimplePlayer player = open(intent).get();
        NiceVideoPlayer videoPlayer = player.findViewById(R.id.video_player);
        // performClick returns true only when the view has a click listener, so the assert also
        // checks that the "全屏" control responds.
        assertTrue(TestSupport.withText(videoPlayer, "全屏").performClick());
        assertTrue(videoPlayer.isFullScreen());

        // The first back only leaves full screen and keeps the activity. The second back closes
        // it.
        player.onBackPressed();
        assertFalse(videoPlayer.isFullScreen());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
    }

    private ActivityController<SimplePlayer> open(Intent intent) {
        // ShadowMediaPlayer needs info registered for a data source before a player can use it.
        // MediaInfo(60000, 0) gives a 60-second duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((media, shadow) -> players.add(media));
        // Points the Intent at SimplePlayer whether it came from the row click or was built by
        // hand.
        intent.setClass(RuntimeEnvironment.getApplication(), SimplePlayer.class);
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class, intent).setup();
        // Idling lets the preparation and start callbacks posted during setup run, so
        // media.isPlaying() holds when checked.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }
}
