/*
 * Hosts HomeFragment in a plain FragmentActivity themed with AppTheme and drives it by clicking
 * its views and picking rows of the language list dialog. It reads results back from toasts,
 * dialogs, the clipboard and started intents. Requests go to the backend that TestSupport starts
 * once per class, and answers arrive only after the network call, so tests poll with
 * TestSupport.waitFor rather than asserting at once. tearDown resets the static
 * AdConfig.timesLimit, which atTheLimitNoRequestIsSent changes and later tests would otherwise
 * inherit.
 */
package com.ixvetra.trans.rpdzeuw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import com.ixvetra.trans.rpdzeuw.activity.TranslateVoiceActivity;
import com.ixvetra.trans.rpdzeuw.ad.AdConfig;
import com.ixvetra.trans.rpdzeuw.fragment.HomeFragment;

import ixvetra.com.rpdzeuw.R;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Text translation on HomeFragment, hosted in a plain activity, through the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    private FragmentActivity activity;
    private View root;

    @BeforeClass
    public static void startBackend() {
        TestSupport.startBackend();
    }

    @Before
    public void setUp() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup() runs onCreate, so views inflated in the activity already
        // use AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        HomeFragment fragment = new HomeFragment();
        // commitNow adds the fragment synchronously, so getView on the next line is not null.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.getView();
    }

    @After
    public void tearDown() {
        AdConfig.timesLimit = "";
    }

    private void click(int id) {
        root.findViewById(id).performClick();
        // Each click idles the main looper, so any dialog, toast or started activity it triggers
        // exists before the assertions run.
        idle();
    }

    private void type(String text) {
        ((TextView) root.findViewById(R.id.et_translate)).setText(text);
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every view of the latest dialog. */
    private static List<View> dialogViews() {
        // A breadth-first walk: children are appended to the same list that the index loop is
        // reading, so every level is reached without recursion.
        List<View> views = new ArrayList<>();
        views.add(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) views.get(i);
                for (int c = 0; c < group.getChildCount(); c++) {
                    views.add(group.getChildAt(c));
                }
            }
        }
        return views;
    }

    /** Taps a row of the language list that is showing. */
    static void pick(int position) {
        for (View view : dialogViews()) {
            if (view instanceof ListView) {
                ListView list = (ListView) view;
                // Builds the row's view from the adapter and fires the list's OnItemClickListener
                // as a tap would, passing the position again as the id; this is done for every
                // ListView found in the latest dialog.
                list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
            }
        }
        idle();
    }

    /** All the words the latest dialog shows. */
    static String dialogText() {
        StringBuilder words = new StringBuilder();
        for (View view : dialogViews()) {
            if (view instanceof TextView) {
                // Each text is followed by '|', and callers look for a phrase with contains().
                words.append(((TextView) view).getText()).append('|');
            }
        }
        return words.toString();
    }

    /** No answer arrives: the stand-in answers in milliseconds, so half a second is ample. */
    static void assertNothingArrives(TextView result) throws InterruptedException {
        // A fixed sleep rather than a poll, because no event is awaited; the idle after it
        // delivers anything that did arrive, so the checks that follow would see it.
        Thread.sleep(500);
        idle();
        assertEquals("", result.getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void translatesAndTranslatesAgainOnLanguageChange() {
        // The starting labels: the source is automatic detection and the target is French.
        assertEquals("自动检测", text(R.id.tv_language1));
        assertEquals("法语", text(R.id.tv_language2));
        type("你好");
        click(R.id.qib_translate);
        // Polls because the answer reaches the view only after the network call has finished.
        TestSupport.waitFor(() -> text(R.id.tv_translate).equals("Bonjour"));

        click(R.id.tv_language2);
        // Row 1 of the target list is 英语; picking it closes the list and translates the same input
        // again, giving "Hello".
        pick(1);
        assertEquals("英语", text(R.id.tv_language2));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        TestSupport.waitFor(() -> text(R.id.tv_translate).equals("Hello"));

        // The source list: 英语 is the target, so it is refused and the list stays open.
        click(R.id.tv_language1);
        // The list is captured before the pick, so isShowing below checks this same dialog and not
        // a newer one.
        Dialog list = ShadowDialog.getLatestDialog();
        pick(2);
        assertEquals("请选择不同语言进行翻译！", ShadowToast.getTextOfLatestToast());
        assertTrue(list.isShowing());
        assertEquals("自动检测", text(R.id.tv_language1));
    }

    @Test
    public void emptyInputClearsTheResultAndSendsNothing() throws InterruptedException {
        type("谢谢");
        click(R.id.qib_translate);
        TestSupport.waitFor(() -> text(R.id.tv_translate).equals("Merci"));
        // After a result is shown, an empty input must clear it and send nothing;
        // assertNothingArrives checks both an empty result and no toast.
        type("");
        click(R.id.qib_translate);
        assertNothingArrives(root.findViewById(R.id.tv_translate));
    }

    @Test
    public void swapIsRefusedWhileAutoAndSwapsCodesAndLabels() {
        // With the source on automatic detection, the swap is refused with a tip and the labels
        // stay as they were.
        click(R.id.iv_switch);
        assertTrue(dialogText().contains("自动模式下不能进行转换"));
        assertEquals("自动检测", text(R.id.tv_language1));

        type("你好");
        click(R.id.tv_language1);
        // Picking a source also translates the current input; row 1 sets 中文, which the swap below
        // moves to the target.
        pick(1);
        TestSupport.waitFor(() -> text(R.id.tv_translate).equals("Bonjour"));
        type("Bonjour");
        // The swap exchanges both the labels and the codes sent, so "Bonjour" now goes from French
        // to Chinese and comes back as "你好".
        click(R.id.iv_switch);
        assertEquals("法语", text(R.id.tv_language1));
        assertEquals("中文", text(R.id.tv_language2));
        TestSupport.waitFor(() -> text(R.id.tv_translate).equals("你好"));
    }

    @Test
    public void copyAndShareTakeTheResultOrShowTheTip() {
        // Before any translation the result is empty, so copy and share each show a tip instead of
        // acting.
        click(R.id.qib_copy);
        assertTrue(dialogText().contains("没有可以复制的内容"));
        click(R.id.qib_share);
        assertTrue(dialogText().contains("没有可以分享的内容"));

        type("再见");
        click(R.id.qib_translate);
        TestSupport.waitFor(() -> text(R.id.tv_translate).equals("Au revoir"));
        click(R.id.qib_copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Au revoir", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(R.id.qib_share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The text travels in the ACTION_SEND intent held in the chooser's EXTRA_INTENT, not in
        // the chooser intent itself.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Au revoir", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backendErrorReachesTheUser() {
        click(R.id.tv_language1);
        // Row 2 of the source list sets English while the target stays French; the backend rejects
        // that pair, and its message, naming en and fra, is toasted unchanged while the result
        // stays empty.
        pick(2);
        type("你好");
        click(R.id.qib_translate);
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("不支持该语言方向：en → fra", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.tv_translate));
    }

    @Test
    public void atTheLimitNoRequestIsSent() throws InterruptedException {
        // A limit of "5" and a stored count of 5 under "times" in the "sp" file put the fragment
        // at its limit, so the tap must send nothing; commit() writes synchronously before the
        // tap.
        AdConfig.timesLimit = "5";
        SharedPreferences sp = activity.getSharedPreferences("sp", Context.MODE_PRIVATE);
        sp.edit().putInt("times", 5).commit();
        type("你好");
        click(R.id.qib_translate);
        assertNothingArrives(root.findViewById(R.id.tv_translate));
    }

    @Test
    public void voiceOpensVoiceTranslation() {
        // The voice button starts TranslateVoiceActivity; the next started intent names its class.
        click(R.id.qib_voice);
        assertEquals(TranslateVoiceActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
