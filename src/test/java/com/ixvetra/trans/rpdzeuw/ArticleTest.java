/*
 * Hosts NewsFragment through TestSupport.host, reads article titles from the laid-out RecyclerView
 * rows, and follows taps into ArticleDetailActivity and SearchWayActivity through
 * TestSupport.open. Some searches start SearchWayActivity directly with a "title" extra instead of
 * going through the fragment. Each test builds its own host, so nothing carries over from one test
 * to the next.
 */
package com.ixvetra.trans.rpdzeuw;

import static com.ixvetra.trans.rpdzeuw.TestSupport.layOut;
import static com.ixvetra.trans.rpdzeuw.TestSupport.open;
import static com.ixvetra.trans.rpdzeuw.TestSupport.row;
import static com.ixvetra.trans.rpdzeuw.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvetra.trans.rpdzeuw.activity.ArticleDetailActivity;
import com.ixvetra.trans.rpdzeuw.activity.MusicActivity;
import com.ixvetra.trans.rpdzeuw.activity.NoteActivity;
import com.ixvetra.trans.rpdzeuw.activity.SearchWayActivity;
import com.ixvetra.trans.rpdzeuw.fragment.NewsFragment;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ixvetra.com.rpdzeuw.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The article list (NewsFragment), search and "more" (SearchWayActivity) and one article
 * (ArticleDetailActivity), with the bundled assets/articles.json.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    /**
     * The whole list is compared with assertEquals, so both the order and the number of laid-out
     * rows must match.
     */
    private static final List<String> NEWS = Arrays.asList("意大利语的字母表", "常用问候语", "名词的阴阳性",
            "动词essere的变位", "双辅音的发音");

    @Test
    public void listShowsTheArticlesAndOneOpensItsDetail() {
        FragmentActivity host = host();
        assertEquals(NEWS, titles(host));

        // Position 1 is the second title, "常用问候语"; the detail screen must then show that same
        // article.
        row(host, R.id.rv, 1).performClick();
        Activity detail = open(host, ArticleDetailActivity.class);
        assertEquals("文章详情", topBarTitle(detail));
        assertEquals("常用问候语", text(detail, R.id.title));
        assertTrue(text(detail, R.id.des).startsWith("Ciao用于朋友之间的见面和告别"));
        // A non-null drawable shows that the image view was filled for the opened article.
        assertNotNull(((ImageView) detail.findViewById(R.id.img)).getDrawable());
    }

    @Test
    public void keywordOpensTheSearchScreenWithTheMatchesByTitleOrText() {
        FragmentActivity host = host();
        ((EditText) host.findViewById(R.id.search)).setText("问候");
        // The keyword is typed into the EditText before the search button is tapped; the search
        // screen's title is built from it, as "问候的搜索结果" shows.
        host.findViewById(R.id.qib_search).performClick();
        Activity search = open(host, SearchWayActivity.class);
        assertEquals("问候的搜索结果", topBarTitle(search));
        assertEquals(Arrays.asList("常用问候语"), titles(search));

        row(search, R.id.rv, 0).performClick();
        assertEquals("常用问候语", text(open(search, ArticleDetailActivity.class), R.id.title));

        // "但丁" is only in the text of one article.
        Activity byText = screen(new Intent().putExtra("title", "但丁"));
        // The expected title does not contain the keyword, so this match can only come from the
        // article's body text.
        assertEquals(Arrays.asList("意大利语的起源"), titles(byText));
        // A keyword that matches nothing gives no rows, and the screen shows its empty-state text
        // instead.
        Activity none = screen(new Intent().putExtra("title", "没有这个词"));
        assertEquals(new ArrayList<String>(), titles(none));
        assertTrue(shows(none.getWindow().getDecorView(), "暂无内容"));
    }

    @Test
    public void emptyKeywordShowsTheTipAndOpensNothing() {
        FragmentActivity host = host();
        // Tapped with the search box left empty.
        host.findViewById(R.id.qib_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The tip appears in a dialog, which the idle above lets show; a null next-started intent
        // proves no screen was opened.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "未输入关键词"));
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void moreShowsTheItalianCategory() {
        FragmentActivity host = host();
        // qib1 opens SearchWayActivity on the category whose three titles are listed below.
        host.findViewById(R.id.qib1).performClick();
        Activity more = open(host, SearchWayActivity.class);
        assertEquals("意语百科知识", topBarTitle(more));
        assertEquals(Arrays.asList("意大利语的起源", "哪里说意大利语", "音乐术语里的意大利语"), titles(more));
    }

    @Test
    public void theNotesAndLettersControlsOpenTheirScreens() {
        FragmentActivity host = host();
        host.findViewById(R.id.qib_note).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each check sees only the
        // activity its own click started.
        assertEquals(NoteActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        host.findViewById(R.id.qib_music).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MusicActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    private static FragmentActivity host() {
        return TestSupport.host(new NewsFragment()).get();
    }

    private static Activity screen(Intent extras) {
        // setClassName makes the intent explicit for SearchWayActivity while keeping the extras
        // given by the caller.
        return Robolectric.buildActivity(SearchWayActivity.class,
                extras.setClassName("ixvetra.com.rpdzeuw", SearchWayActivity.class.getName())).setup().get();
    }

    /** The titles of the article rows the list shows. */
    private static List<String> titles(Activity activity) {
        // Only the RecyclerView's current child views are read, so the result holds the rows that
        // were laid out, not every item of the adapter.
        RecyclerView rv = layOut(activity, R.id.rv);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            TextView title = rv.getChildAt(i).findViewById(R.id.title);
            // A child without an R.id.title view is skipped rather than failing the lookup.
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    private static String topBarTitle(Activity activity) {
        // The title lives on the QMUITopBar inside the QMUITopBarLayout, not on the layout itself.
        return ((QMUITopBarLayout) activity.findViewById(R.id.topBar)).getTopBar().getTitle().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
