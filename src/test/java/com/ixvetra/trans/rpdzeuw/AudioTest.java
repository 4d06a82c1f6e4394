/*
 * Registers every phrase and letter URL with ShadowMediaPlayer so each player prepares after 50
 * ms. It also records every MediaPlayer created off the main looper, together with the thread that
 * created it. After a tap, started() waits for that thread to end, advances the main looper past
 * preparation, and checks that the newest player plays the tapped item's URL. The tests then stop
 * playback with a second tap or a posted StopAudioEvent and expect END, and check that copy and
 * share carry the phrase text.
 */
package com.ixvetra.trans.rpdzeuw;

import static com.ixvetra.trans.rpdzeuw.TestSupport.row;
import static com.ixvetra.trans.rpdzeuw.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixvetra.trans.rpdzeuw.activity.MusicActivity;
import com.ixvetra.trans.rpdzeuw.entity.AudioModel;
import com.ixvetra.trans.rpdzeuw.entity.StopAudioEvent;
import com.ixvetra.trans.rpdzeuw.fragment.AudioFragment;

import ixvetra.com.rpdzeuw.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

/**
 * The phrase list (AudioFragment) and the letter grid (MusicActivity): play, stop, copy, share.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    /**
     * The preparation delay given to each MediaInfo; started() advances the main clock by the same
     * amount so that preparation has completed.
     */
    private static final int PREPARE_MS = 50;

    /** Players the screens build on their worker thread, newest last. */
    private final List<MediaPlayer> players = new ArrayList<>();
    /**
     * Volatile because the create listener sets it on the worker thread while started() reads and
     * clears it on the test thread; null means no new worker has been seen yet.
     */
    private volatile Thread worker;

    @Before
    public void setUp() {
        // The letters are added to a new list, so the list returned by getSpanishPhraseAudios is
        // left untouched.
        List<AudioModel> all = new ArrayList<>(AudioModel.getSpanishPhraseAudios());
        all.addAll(AudioModel.getLetterAudios());
        for (AudioModel m : all) {
            // Each URL needs a registered MediaInfo or the shadow player rejects it as a data
            // source; 3000 is the clip duration in ms.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(m.url), new ShadowMediaPlayer.MediaInfo(3000, PREPARE_MS));
        }
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            // Only players built on a thread without a Looper are recorded, which leaves out any
            // built on the main thread; worker then names the thread that built the newest one.
            if (Looper.myLooper() == null) {
                synchronized (players) {
                    players.add(player);
                }
                worker = Thread.currentThread();
            }
        });
    }

    @Test
    public void tappingAPhrasePlaysItAndTappingAgainOrAStopEventStopsIt() {
        FragmentActivity activity = host();
        // Leaving the tab and coming back builds the view again.
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(0);
        // Detach followed by attach, each with commitNow, tears down and rebuilds the fragment's
        // view synchronously, so the checks below run against the rebuilt list.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        List<AudioModel> phrases = AudioModel.getSpanishPhraseAudios();
        assertEquals(phrases.get(0).title, text(row(activity, R.id.rv, 0), R.id.title));
        assertEquals(phrases.get(0).des, text(row(activity, R.id.rv, 0), R.id.des));

        row(activity, R.id.rv, 0).performClick();
        MediaPlayer first = started(phrases.get(0).url);
        // While row 0 plays, its icon is the stop image and the other rows keep the play image.
        assertEquals(R.mipmap.icon_stop, icon(activity, 0));
        assertEquals(R.mipmap.icon_play, icon(activity, 1));
        row(activity, R.id.rv, 0).performClick();
        // Idle runs the main-looper work the second tap posted before the player's state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(State.END, shadowOf(first).getState());
        assertEquals(R.mipmap.icon_play, icon(activity, 0));

        row(activity, R.id.rv, 1).performClick();
        MediaPlayer second = started(phrases.get(1).url);
        // The END check follows post() with no idle in between, so the stop must happen within the
        // post call itself.
        EventBus.getDefault().post(new StopAudioEvent());
        assertEquals(State.END, shadowOf(second).getState());
    }

    @Test
    public void copyAndShareCarryThePhrase() {
        FragmentActivity activity = host();
        String phrase = AudioModel.getSpanishPhraseAudios().get(2).title;

        row(activity, R.id.rv, 2).findViewById(R.id.copy).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(phrase, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        row(activity, R.id.rv, 2).findViewById(R.id.share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(phrase, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void tappingALetterPlaysItAndTappingAgainOrAStopEventStopsIt() {
        // MusicActivity is built on its own rather than through a fragment host.
        MusicActivity activity = Robolectric.buildActivity(MusicActivity.class).setup().get();
        List<AudioModel> letters = AudioModel.getLetterAudios();
        assertEquals("A a", text(row(activity, R.id.rv, 0), R.id.title));
        assertEquals("音名：[a:]", text(row(activity, R.id.rv, 0), R.id.des));

        row(activity, R.id.rv, 0).performClick();
        MediaPlayer first = started(letters.get(0).url);
        row(activity, R.id.rv, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(State.END, shadowOf(first).getState());

        // A different position, the fifth letter, checks that the player follows the tapped row
        // rather than the first one.
        row(activity, R.id.rv, 4).performClick();
        MediaPlayer second = started(letters.get(4).url);
        EventBus.getDefault().post(new StopAudioEvent());
        assertEquals(State.END, shadowOf(second).getState());
    }

    private FragmentActivity host() {
        return TestSupport.host(new AudioFragment()).get();
    }

    /**
     * Waits for the worker thread the tap started, lets its player prepare, and checks that it
     * plays the address.
     */
    private MediaPlayer started(String url) {
        // Polls until the worker recorded by the create listener has finished; clearing worker
        // afterwards makes the next call wait for the next tap's thread, not this one.
        TestSupport.waitFor(() -> worker != null && !worker.isAlive());
        worker = null;
        // Advances the main looper's clock by PREPARE_MS so the scheduled end of preparation, and
        // the start that follows it, run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(PREPARE_MS));
        MediaPlayer player;
        synchronized (players) {
            // The newest player is taken, because players from earlier taps stay in the list.
            player = players.get(players.size() - 1);
        }
        assertEquals(DataSource.toDataSource(url), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        return player;
    }

    private static int icon(FragmentActivity activity, int position) {
        ImageView play = row(activity, R.id.rv, position).findViewById(R.id.play);
        // getCreatedFromResId gives the resource the drawable was loaded from, so the icon is
        // compared by resource id.
        return shadowOf(play.getDrawable()).getCreatedFromResId();
    }
}
