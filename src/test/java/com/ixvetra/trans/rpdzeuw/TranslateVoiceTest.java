package com.ixvetra.trans.rpdzeuw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvetra.trans.rpdzeuw.activity.TranslateVoiceActivity;
import com.ixvetra.trans.rpdzeuw.ad.AdConfig;
import com.ixvetra.trans.rpdzeuw.fragment.TranslateVoiceFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import ixvetra.com.rpdzeuw.R;
import speech.translate.sdk.core.TranslateClient;

/**
 * Voice translation on both screens: hold the record button, speak (the speech stand-in's
 * microphone), release, read the rows and the hint.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslateVoiceTest {

    /**
     * The text that tv_show must hold after a recording in which nothing was recognised.
     */
    private static final String HINT = "未识别到内容，请长按下方按钮";

    /**
     * Also called in aGrantAfterTheReleaseStartsNoRecording to grant again after the permissions
     * were denied there.
     */
    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The field is static, so a limit set by one test, such as "3", would otherwise still apply in
     * the next.
     */
    @After
    public void reset() {
        AdConfig.timesLimit = "";
    }

    private static Activity voiceActivity() {
        return Robolectric.buildActivity(TranslateVoiceActivity.class).setup().get();
    }

    private static Activity voiceFragment() {
        return TestSupport.host(new TranslateVoiceFragment()).get();
    }

    private static void touch(View v, int action) {
        // Builds an event with down and event time 0, at x=10, y=10 inside the button, and no meta
        // state. It is recycled after dispatch because obtain takes it from a shared pool.
        MotionEvent event = MotionEvent.obtain(0, 0, action, 10, 10, 0);
        v.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Holds the button while the microphone hears words, releases; gives the record dialog's title. */
    private static String speak(Activity a, String words) {
        TranslateClient.microphone = words;
        View button = a.findViewById(R.id.qib_record);
        touch(button, MotionEvent.ACTION_DOWN);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The title is read while the button is still held, because the release dismisses the
        // dialog, as the next assert checks.
        String title = text(dialog.findViewById(R.id.tv_title));
        touch(button, MotionEvent.ACTION_UP);
        assertFalse(dialog.isShowing());
        return title;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static RecyclerView list(Activity a) {
        // Without a measure and layout the RecyclerView places no rows, so findViewByPosition in
        // assertRow would give null.
        View decor = a.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return a.findViewById(R.id.recycler_translate_voice);
    }

    /** Row i shows the words over their translation, its bubble against the left or right edge. */
    private static void assertRow(Activity a, int i, String words, String translation, boolean left) {
        RecyclerView list = list(a);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_show).getVisibility());
        // The row comes from the layout manager, so it has to be laid out; a position past the
        // laid-out rows gives null here.
        View row = list.getLayoutManager().findViewByPosition(i);
        assertEquals(words, text(row.findViewById(R.id.tv_item1)));
        assertEquals(translation, text(row.findViewById(R.id.tv_item2)));
        View bubble = row.findViewById(R.id.qll_item);
        if (left) {
            // A left-aligned bubble starts at the row's left padding. For a right-aligned bubble,
            // with a row 1080 wide and a right padding of 20, the bubble must end at 1060.
            assertEquals(row.getPaddingLeft(), bubble.getLeft());
        } else {
            assertEquals(row.getWidth() - row.getPaddingRight(), bubble.getRight());
        }
    }

    private static void assertHint(Activity a) {
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_show).getVisibility());
        assertEquals(HINT, text(a.findViewById(R.id.tv_show)));
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_show).getVisibility());
        assertEquals(View.GONE, list(a).getVisibility());
    }

    /** Chinese, then the other language, then silence, on one screen. */
    private static void translateBothWays(Activity a, String other, String hello, String thanks) {
        // With the default selection, the first language's button records Chinese: the dialog
        // title is "说中文" and row 0 sits on the left.
        assertEquals("说中文", speak(a, "你好"));
        assertRow(a, 0, "你好", hello, true);

        // Switching to the second language changes the dialog title and puts the next row on the
        // right, with a Chinese translation.
        a.findViewById(R.id.rb_translate_voice2).performClick();
        assertEquals(other, speak(a, thanks));
        assertRow(a, 1, thanks, "谢谢", false);

        // Silence adds no row: the hint and image come back, the list is hidden and the count
        // stays at 2.
        speak(a, "");
        assertHint(a);
        assertEquals(2, list(a).getAdapter().getItemCount());
    }

    @Test
    public void activityTranslatesChineseAndSpanish() {
        // The activity's second language is Spanish, so "你好" gives "Hola".
        translateBothWays(voiceActivity(), "说西班牙语", "Hola", "Gracias");
    }

    @Test
    public void fragmentTranslatesChineseAndItalian() {
        // The hosted fragment pairs Chinese with Italian instead, so the same call expects "Ciao"
        // and "Grazie".
        translateBothWays(voiceFragment(), "说意大利语", "Ciao", "Grazie");
    }

    /** At the limit a press opens no record dialog and the release leaves no loading tip. */
    private static void assertLimitBlocks(Activity a, int used) {
        // Stores the use count as "times" in the "sp" preferences before the press. commit()
        // writes synchronously, so the screen sees the count at once.
        a.getSharedPreferences("sp", Context.MODE_PRIVATE).edit().putInt("times", used).commit();
        TranslateClient.microphone = "你好";
        View button = a.findViewById(R.id.qib_record);
        touch(button, MotionEvent.ACTION_DOWN);
        touch(button, MotionEvent.ACTION_UP);
        // Robolectric resets dialog tracking between tests, so null here means no dialog opened at
        // any point in this test.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("请长按下方按钮说话", text(a.findViewById(R.id.tv_show)));
        // An empty adapter shows that nothing was recognised or added, even though the microphone
        // held words.
        assertEquals(0, list(a).getAdapter().getItemCount());
        // Reaching the limit clears the count.
        assertFalse(a.getSharedPreferences("sp", Context.MODE_PRIVATE).contains("times"));
    }

    @Test
    public void atTheDefaultLimitNothingIsRecognised() {
        // With timesLimit left at its reset value, 20 uses are enough to block.
        assertLimitBlocks(voiceActivity(), 20);
    }

    @Test
    public void atTheConfiguredLimitNothingIsRecognised() {
        // The limit is given as a string, here "3", and the fragment is blocked at 3 stored uses.
        AdConfig.timesLimit = "3";
        assertLimitBlocks(voiceFragment(), 3);
    }

    /**
     * A cancel ends the hold as a release does: the dialog closes and the words are still
     * recognised and translated into row 0 (the activity's Spanish, "Hola").
     */
    @Test
    public void aCancelledTouchEndsTheRecording() {
        Activity a = voiceActivity();
        TranslateClient.microphone = "你好";
        View button = a.findViewById(R.id.qib_record);
        touch(button, MotionEvent.ACTION_DOWN);
        Dialog dialog = ShadowDialog.getLatestDialog();
        touch(button, MotionEvent.ACTION_CANCEL);
        assertFalse(dialog.isShowing());
        assertRow(a, 0, "你好", "Hola", true);
    }

    @Test
    public void aGrantAfterTheReleaseStartsNoRecording() {
        // Both permissions are denied before the screen is built, so the press triggers a
        // permission request instead of a recording.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TranslateVoiceActivity a = Robolectric.buildActivity(TranslateVoiceActivity.class).setup().get();
        View button = a.findViewById(R.id.qib_record);
        touch(button, MotionEvent.ACTION_DOWN);
        touch(button, MotionEvent.ACTION_UP);
        ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
        // Granting again before delivering the result means that any permission check made in the
        // callback passes; the dialog must still stay absent because the button is no longer held.
        grant();
        a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
