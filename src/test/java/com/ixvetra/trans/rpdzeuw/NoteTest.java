/*
 * Exercises note storage across LogFragment, NoteActivity and LogActivity against the LitePal
 * database, reading stored rows newest first with order("id desc"). LogFragment runs inside a bare
 * FragmentActivity from TestSupport.host; write fills its title and content fields, taps save and
 * idles the looper, while tip and press inspect or tap the newest dialog after idling. Counts such
 * as 2 or 0 are asserted without deleting rows first, so each test expects an empty table at its
 * start. After a note is changed in LogActivity, the LogFragment host is paused and resumed before
 * its list is checked.
 */
package com.ixvetra.trans.rpdzeuw;

import static com.ixvetra.trans.rpdzeuw.TestSupport.open;
import static com.ixvetra.trans.rpdzeuw.TestSupport.row;
import static com.ixvetra.trans.rpdzeuw.TestSupport.text;
import static com.ixvetra.trans.rpdzeuw.TestSupport.shows;
import static com.ixvetra.trans.rpdzeuw.TestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.ixvetra.trans.rpdzeuw.activity.LogActivity;
import com.ixvetra.trans.rpdzeuw.activity.NoteActivity;
import com.ixvetra.trans.rpdzeuw.entity.LogModel;
import com.ixvetra.trans.rpdzeuw.fragment.LogFragment;

import ixvetra.com.rpdzeuw.R;

import java.text.SimpleDateFormat;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Notes: written and listed in LogFragment, listed by date in NoteActivity, read and changed in
 * LogActivity, kept with LitePal.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteTest {

    @Test
    public void aSavedNoteShowsFirstInBothListsWithItsDateTimeAndWeekday() {
        FragmentActivity host = host().get();
        write(host, "问候语", "Ciao 你好");
        write(host, "数字", "uno due tre");
        // A successful save must clear both inputs.
        assertEquals("", input(host, R.id.et_title));
        assertEquals("", input(host, R.id.et_des));

        // id desc puts the last saved note first, the same order both lists are expected to show.
        List<LogModel> stored = LitePal.order("id desc").find(LogModel.class);
        assertEquals(2, stored.size());
        LogModel note = stored.get(0);
        assertEquals("数字", text(row(host, R.id.rv, 0), R.id.title));
        assertEquals(note.getTime(), text(row(host, R.id.rv, 0), R.id.time));
        // The stored time string has the shape four-digit year, month and day, then hours, minutes
        // and seconds, and LogFragment's row shows it unchanged.
        assertTrue(note.getTime().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));

        Activity notes = Robolectric.buildActivity(NoteActivity.class).setup().get();
        View first = row(notes, R.id.list1, 0);
        assertEquals("uno due tre", text(first, R.id.content));
        // NoteActivity derives date, time and weekday from the stored Date; "E" gives the short
        // weekday name in the default locale, so expected and shown text agree whatever that
        // locale is.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(note.getDate()), text(first, R.id.date));
        assertEquals(new SimpleDateFormat("HH:mm:ss").format(note.getDate()), text(first, R.id.time));
        assertEquals(new SimpleDateFormat("E").format(note.getDate()), text(first, R.id.week));
        // The older note is second, so this list is newest first as well.
        assertEquals("Ciao 你好", text(row(notes, R.id.list1, 1), R.id.content));
    }

    @Test
    public void emptyTitleThenEmptyContentAreRefusedAndClearEmptiesTheInputs() {
        FragmentActivity host = host().get();
        // The title is checked before the content, so content alone brings up the title tip.
        write(host, "", "内容");
        assertTrue(tip("请输入笔记主题"));
        // Content made only of spaces is refused as empty.
        write(host, "主题", "  ");
        assertTrue(tip("请输入笔记内容"));
        // Neither refused save may have stored a row.
        assertEquals(0, LitePal.order("id desc").find(LogModel.class).size());

        host.findViewById(R.id.qib_clear).performClick();
        assertEquals("", input(host, R.id.et_title));
        assertEquals("", input(host, R.id.et_des));

        // LogActivity built without extras edits a new note; its top-bar save applies the same
        // title rule and stays open when refusing.
        LogActivity log = Robolectric.buildActivity(LogActivity.class).setup().get();
        ((EditText) log.findViewById(R.id.et_des)).setText("内容");
        log.findViewById(R.id.top_bar_right_text).performClick();
        assertTrue(tip("请输入笔记主题"));
        assertFalse(log.isFinishing());
        assertEquals(0, LitePal.order("id desc").find(LogModel.class).size());
    }

    @Test
    public void tappingANoteOpensItAndAChangeShowsInBothLists() {
        ActivityController<FragmentActivity> controller = host();
        FragmentActivity host = controller.get();
        write(host, "旧主题", "旧内容");
        // Tapping a row starts LogActivity, which open returns; it must arrive filled with the
        // tapped note.
        row(host, R.id.rv, 0).performClick();
        LogActivity log = open(host, LogActivity.class);
        assertEquals("旧主题", input(log, R.id.et_title));
        assertEquals("旧内容", input(log, R.id.et_des));

        ((EditText) log.findViewById(R.id.et_title)).setText("新主题");
        ((EditText) log.findViewById(R.id.et_des)).setText("新内容");
        // Saving an existing note finishes LogActivity with a toast, and a count of 1 afterwards
        // shows the row was updated rather than a second one added.
        log.findViewById(R.id.top_bar_right_text).performClick();
        assertTrue(log.isFinishing());
        assertEquals("已保存记录", ShadowToast.getTextOfLatestToast());
        assertEquals(1, LitePal.order("id desc").find(LogModel.class).size());

        // Pausing and resuming the host is what makes LogFragment show the change made in
        // LogActivity.
        controller.pause().resume();
        assertEquals("新主题", text(row(host, R.id.rv, 0), R.id.title));
        Activity notes = Robolectric.buildActivity(NoteActivity.class).setup().get();
        assertEquals("新内容", text(row(notes, R.id.list1, 0), R.id.content));
        row(notes, R.id.list1, 0).performClick();
        assertEquals("新主题", input(open(notes, LogActivity.class), R.id.et_title));
    }

    @Test
    public void addOpensAnEmptyNoteThatSavesANewOne() {
        Activity notes = Robolectric.buildActivity(NoteActivity.class).setup().get();
        // With no notes stored, NoteActivity shows its empty text.
        assertTrue(shows(notes.getWindow().getDecorView(), "暂无内容"));
        // On NoteActivity the top bar's right text adds a note, opening LogActivity with blank
        // fields.
        notes.findViewById(R.id.top_bar_right_text).performClick();
        LogActivity log = open(notes, LogActivity.class);
        assertEquals("", input(log, R.id.et_title));
        assertEquals("", input(log, R.id.et_des));

        ((EditText) log.findViewById(R.id.et_title)).setText("动词");
        ((EditText) log.findViewById(R.id.et_des)).setText("essere");
        log.findViewById(R.id.top_bar_right_text).performClick();
        List<LogModel> stored = LitePal.order("id desc").find(LogModel.class);
        assertEquals(1, stored.size());
        assertEquals("动词", stored.get(0).getTitle());
    }

    @Test
    public void longPressAndConfirmDeleteTheNoteFromTheListAndTheDatabase() {
        FragmentActivity host = host().get();
        write(host, "一", "1");
        write(host, "二", "2");
        write(host, "三", "3");
        // Long-pressing LogFragment's top row, the note titled 三, opens a dialog whose 删除 button
        // deletes it.
        row(host, R.id.rv, 0).performLongClick();
        press("删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // With 三 gone, the next newest note, 二, moves to the top.
        assertEquals("二", text(row(host, R.id.rv, 0), R.id.title));
        assertEquals(2, LitePal.order("id desc").find(LogModel.class).size());

        Activity notes = Robolectric.buildActivity(NoteActivity.class).setup().get();
        // NoteActivity lists 二 then 一, so index 1 is 一; its confirm button there reads 是.
        row(notes, R.id.list1, 1).performLongClick();
        press("是");
        // Content 2 at the top shows that 一 was the note removed.
        assertEquals("2", text(row(notes, R.id.list1, 0), R.id.content));
        List<LogModel> stored = LitePal.order("id desc").find(LogModel.class);
        assertEquals(1, stored.size());
        assertEquals("二", stored.get(0).getTitle());
    }

    private static ActivityController<FragmentActivity> host() {
        return TestSupport.host(new LogFragment());
    }

    /** Types a note into LogFragment and taps save. */
    private static void write(Activity host, String title, String content) {
        ((EditText) host.findViewById(R.id.et_title)).setText(title);
        ((EditText) host.findViewById(R.id.et_des)).setText(content);
        host.findViewById(R.id.qib_save).performClick();
        // Idling runs work posted by the save, so the list and inputs are updated before the
        // caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean tip(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        // True when the newest dialog holds the text somewhere in its views; throws if no dialog
        // has been shown.
        return shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    /** Taps the button with this word in the open dialog. */
    private static void press(String word) {
        // Idles first so the dialog opened by the previous click is shown, and again afterwards so
        // the tapped button's effects take place.
        shadowOf(Looper.getMainLooper()).idle();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), word).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String input(Activity activity, int id) {
        // Reads a field's current text; throws ClassCastException if the id is not an EditText.
        return ((EditText) activity.findViewById(id)).getText().toString();
    }
}
