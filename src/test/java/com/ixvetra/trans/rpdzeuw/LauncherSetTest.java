/*
 * Drives LauncherActivity under Robolectric: each test builds it with setup(), switches tabs
 * through selectTab, then clicks views and checks started intents, drawable resources or backend
 * records. selectTab selects the tab, runs the queued main-looper work and asks the ViewPager
 * adapter for the fragment at that position. One backend is started for the whole class through
 * TestSupport and shared by all tests, so the feedback test counts records before and after
 * instead of assuming none. tip and collect read the newest dialog's words by walking its view
 * tree.
 */
package com.ixvetra.trans.rpdzeuw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixvetra.trans.rpdzeuw.activity.FeedbackActivity;
import com.ixvetra.trans.rpdzeuw.activity.LauncherActivity;
import com.ixvetra.trans.rpdzeuw.activity.TransActivity;
import com.ixvetra.trans.rpdzeuw.entity.AudioModel;

import ixvetra.com.rpdzeuw.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The main screen's tabs, the settings tab and the feedback screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherSetTest {

    /**
     * Runs once before any test in the class, so every test talks to the same backend started
     * through TestSupport.
     */
    @BeforeClass
    public static void startBackend() {
        TestSupport.startBackend();
    }

    /**
     * Runs every task already queued on the main looper, so work posted by clicks and tab changes
     * has run before the test reads views.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Selects the tab as a tap on it does and returns the fragment it shows. */
    private static Fragment selectTab(LauncherActivity activity, int position) {
        ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabAt(position).select();
        // Idling lets the pager move to the selected page before the adapter is asked for it.
        idle();
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // Asking the adapter for the item at the same position is how the test reaches the
        // fragment the pager shows; the cast assumes the adapter hands out Fragments.
        return (Fragment) pager.getAdapter().instantiateItem(pager, position);
    }

    @Test
    public void theMainScreenHoldsTheEightTabsAndOpensTheTranslationScreen() {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // tab layout and pager exist.
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        // The titles are compared as one joined string, so both the order and the count of all
        // eight tabs must match; index 7, used below, is the last one.
        assertEquals("[首页, 拍照, 语音, 文章, 听力, 视频, 笔记, 设置]", titles.toString());
        assertEquals("SetFragment", selectTab(activity, 7).getClass().getSimpleName());

        activity.findViewById(R.id.tv_trans).performClick();
        // getNextStartedActivity takes the next intent started by this activity that the test has
        // not yet read, here the one fired by the tv_trans click.
        assertEquals(TransActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingTheAudioTabStopsPlayback() {
        AudioModel phrase = AudioModel.getSpanishPhraseAudios().get(0);
        // Registers the phrase URL with a duration of 3000 ms and a preparation delay of 50 ms, so
        // the shadow player can prepare that source; the 50 ms is why the looper is later advanced
        // by 50 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(phrase.url), new ShadowMediaPlayer.MediaInfo(3000, 50));
        // One-element arrays let the listener lambda store the created player and its thread,
        // since locals captured by a lambda must be effectively final.
        MediaPlayer[] player = new MediaPlayer[1];
        Thread[] worker = new Thread[1];
        // AudioFragment builds the player for a phrase on a worker thread.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> {
            // The worker thread has no Looper, so a null myLooper keeps only the player built off
            // the main thread and ignores any created on it.
            if (Looper.myLooper() == null) {
                player[0] = created;
                worker[0] = Thread.currentThread();
            }
        });
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        View audio = selectTab(activity, 4).getView();
        View decor = activity.getWindow().getDecorView();
        // Measuring and laying out the decor view at 1080 by 2400 makes the RecyclerView lay out
        // its rows; without it findViewHolderForAdapterPosition(0) has no holder to return.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 2400);
        ((RecyclerView) audio.findViewById(R.id.rv)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Waits until the worker has been recorded and has ended, so the player exists and its
        // setup calls are done before looper time moves.
        TestSupport.waitFor(() -> worker[0] != null && !worker[0].isAlive());
        // Advancing 50 ms covers the preparation delay registered above, so the prepared player
        // can begin playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertTrue(player[0].isPlaying());

        // Moving to tab 5 must release the player; END is the state the shadow player enters after
        // release().
        selectTab(activity, 5);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player[0]).getState());
    }

    @Test
    public void thePersonalisedAdSwitchSurvivesARestart() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ImageView toggle = selectTab(activity, 7).getView().findViewById(R.id.qib_personalized_ad);
        // getCreatedFromResId tells which mipmap the toggle's drawable came from, so the open icon
        // shows the setting starts switched on.
        assertEquals(R.mipmap.icon_set_notice_open, shadowOf(toggle.getDrawable()).getCreatedFromResId());
        toggle.performClick();
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(toggle.getDrawable()).getCreatedFromResId());

        // Building a fresh activity after finishing the first checks that the choice was stored
        // outside the activity, not only in the view.
        activity.finish();
        LauncherActivity again = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        toggle = selectTab(again, 7).getView().findViewById(R.id.qib_personalized_ad);
        assertEquals(R.mipmap.icon_set_notice_close, shadowOf(toggle.getDrawable()).getCreatedFromResId());
    }

    /** The words on the latest tip dialog. */
    private static String tip() {
        // getLatestDialog returns the most recently shown dialog; tip assumes a dialog has been
        // shown, otherwise the dialog is null.
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder words = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), words);
        return words.toString();
    }

    /**
     * Depth-first walk that appends each TextView's text in child order; Buttons are TextViews, so
     * their labels are collected too, and other views add nothing.
     */
    private static void collect(View view, StringBuilder words) {
        if (view instanceof TextView) {
            words.append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), words);
            }
        }
    }

    @Test
    public void emptyFeedbackIsRefusedAndSentFeedbackReachesTheBackend() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        selectTab(launcher, 7).getView().findViewById(R.id.qib_advice).performClick();
        assertEquals(FeedbackActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());

        FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Counting first keeps the checks below valid when other tests have already added feedback
        // to the shared backend.
        int before = TestSupport.backend.feedback().size();
        activity.findViewById(R.id.btn_submit).performClick();
        // Submitting with the content field untouched must show only this tip and keep the screen
        // open.
        assertEquals("请输入反馈内容", tip());
        assertFalse(activity.isFinishing());

        ((TextView) activity.findViewById(R.id.et_content)).setText("希望增加日语翻译");
        activity.findViewById(R.id.btn_submit).performClick();
        // Submission completes asynchronously, so the test polls until the success tip appears
        // rather than idling once.
        TestSupport.waitFor(() -> "提交成功".equals(tip()));
        assertEquals(before + 1, TestSupport.backend.feedback().size());
        // The new record sits at index before, so records are appended in order, and its content
        // key holds the typed text.
        assertEquals("希望增加日语翻译", TestSupport.backend.feedback().get(before).get("content"));
        // Advancing one second of looper time lets any delayed work run; the screen must be
        // finishing afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
    }
}
