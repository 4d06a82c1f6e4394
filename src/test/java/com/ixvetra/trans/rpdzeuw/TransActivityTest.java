package com.ixvetra.trans.rpdzeuw;

import static com.ixvetra.trans.rpdzeuw.HomeFragmentTest.dialogText;
import static com.ixvetra.trans.rpdzeuw.HomeFragmentTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixvetra.trans.rpdzeuw.activity.PhotographActivity;
import com.ixvetra.trans.rpdzeuw.activity.TransActivity;
import com.ixvetra.trans.rpdzeuw.activity.TranslateVoiceActivity;

import ixvetra.com.rpdzeuw.R;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Text translation on TransActivity, through the backend stand-in, and its tools and back button.
 */
@RunWith(RobolectricTestRunner.class)
public class TransActivityTest {

    private TransActivity activity;

    @BeforeClass
    public static void startBackend() {
        TestSupport.startBackend();
    }

    /**
     * Builds a new activity for every test, so label, input and dialog state never carry over from
     * an earlier test.
     */
    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(TransActivity.class).setup().get();
    }

    /**
     * Idling after the click runs the work the click posted to the main thread; without it a
     * dialog or toast asserted next might not exist yet.
     */
    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Setting the text alone is not what these tests rely on to translate: each one clicks
     * ibtn_clear afterwards and then waits for the result.
     */
    private void type(String text) {
        ((TextView) activity.findViewById(R.id.et_translate)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Defaults are auto-detect to English, so "你好" gives "Hello". Picking item 2 for the target
     * shows the French label and translates again with no further click. Picking item 3 for the
     * source is refused with a toast, the dialog stays open and the source label keeps "自动检测".
     */
    @Test
    public void translatesAndTranslatesAgainOnLanguageChange() {
        assertEquals("自动检测", text(R.id.tv_language1));
        assertEquals("英语", text(R.id.tv_language2));
        type("你好");
        // This click is the one that starts the translation of the typed text.
        click(R.id.ibtn_clear);
        TestSupport.waitFor(() -> text(R.id.tv_translate).equals("Hello"));

        click(R.id.tv_language2);
        pick(2);
        assertEquals("法语", text(R.id.tv_language2));
        TestSupport.waitFor(() -> text(R.id.tv_translate).equals("Bonjour"));

        click(R.id.tv_language1);
        pick(3);
        assertEquals("请选择不同语言进行翻译！", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("自动检测", text(R.id.tv_language1));
    }

    @Test
    public void backendErrorReachesTheUser() {
        type("Bonjour");
        click(R.id.ibtn_clear);
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("词库中没有这段文字的译文：Bonjour", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Swapping is refused while the source is auto-detect. After the source is set to item 1, a
     * swap exchanges both labels ("英语" ⇄ "中文") and translates the current input in the new
     * direction.
     */
    @Test
    public void swapIsRefusedWhileAutoAndSwapsCodesAndLabels() {
        click(R.id.iv_exchange);
        assertTrue(dialogText().contains("自动模式下不能进行转换"));

        type("你好");
        click(R.id.tv_language1);
        pick(1);
        TestSupport.waitFor(() -> text(R.id.tv_translate).equals("Hello"));
        // The input is replaced with English text because, after the swap, the source language is
        // English.
        type("Hello");
        click(R.id.iv_exchange);
        assertEquals("英语", text(R.id.tv_language1));
        assertEquals("中文", text(R.id.tv_language2));
        TestSupport.waitFor(() -> text(R.id.tv_translate).equals("你好"));
    }

    /**
     * Opens the tools dialog from ibtn_face, clicks one item and returns the Intent that this
     * started. The shadow's queue gives each started Intent only once, so successive calls each
     * see their own, or null when nothing was started.
     */
    private Intent chooseTool(int item) {
        click(R.id.ibtn_face);
        AlertDialog tools = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(tools).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void toolChoicesOpenTheirScreens() {
        // Granted up front, so that the started Intents do not depend on how the activity handles
        // a missing permission.
        shadowOf(activity.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE",
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        Intent photo = chooseTool(0);
        assertEquals(PhotographActivity.class.getName(), photo.getComponent().getClassName());
        // The default of 0 separates a missing TYPE extra from the expected value of 1.
        assertEquals(1, photo.getIntExtra("TYPE", 0));
        assertEquals(TranslateVoiceActivity.class.getName(), chooseTool(1).getComponent().getClassName());
        Intent album = chooseTool(2);
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
    }

    @Test
    public void backClosesTheScreen() {
        click(R.id.ibtn_back);
        assertTrue(activity.isFinishing());
    }
}
