/*
 * Shows a list of articles with a search box, buttons that open the search, note and music
 * screens, and a feed ad in flFeed. Each click handler records what to open in keyword,
 * pendingAction or selectedItem and then calls requestPendingAction from AdFragment.
 * onPendingActionRequested posts handlePendingAction, which opens one screen from those fields and
 * then resets them. initViews has to create the adapter before the posted loadArticles runs,
 * because showArticles hands the list to that adapter.
 */
package com.ixvetra.trans.rpdzeuw.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvetra.trans.rpdzeuw.activity.ArticleDetailActivity;
import com.ixvetra.trans.rpdzeuw.activity.MusicActivity;
import com.ixvetra.trans.rpdzeuw.activity.NoteActivity;
import com.ixvetra.trans.rpdzeuw.activity.SearchWayActivity;
import com.ixvetra.trans.rpdzeuw.ad.AdFragment;
import com.ixvetra.trans.rpdzeuw.adapter.ArticleAdapter;
import com.ixvetra.trans.rpdzeuw.entity.DataModel;
import com.ixvetra.trans.rpdzeuw.util.ArticleRepository;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

import ixvetra.com.rpdzeuw.R;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends AdFragment {


    @BindView(R.id.qib1)
    QMUIAlphaImageButton qibMore;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.search)
    EditText search;
    @BindView(R.id.qib_search)
    QMUIAlphaImageButton qibSearch;
    @BindView(R.id.qib_note)
    QMUIAlphaImageButton qibNote;
    @BindView(R.id.qib_music)
    QMUIAlphaImageButton qibMusic;
    /**
     * Search text passed to SearchWayActivity when pendingAction is 1; it comes from the search
     * box or is fixed by the more button.
     */
    private String keyword;
    private List<DataModel> articles = new ArrayList<>();
    private ArticleAdapter adapter;
    /**
     * Article chosen in the list; while it is non-null it takes priority over pendingAction in
     * handlePendingAction.
     */
    private DataModel selectedItem;
    /**
     * -1 means nothing is pending, 1 opens the search screen with keyword, 2 the notes and 3 the
     * letters. It is reset to -1 after every handled request.
     */
    private int pendingAction = -1;

    /**
     * The assignment inside the condition stores the box text in keyword even when it is empty, so
     * an empty search only shows the tip.
     */
    private void onSearchClick(View v) {
        if (TextUtils.isEmpty(keyword = search.getText().toString())) {
            showErrorTip(search, "未输入关键词");
        } else {
            pendingAction = 1;
            requestPendingAction();
        }
    }

    /**
     * Leaves pendingAction untouched: a tap on position 0 sets selectedItem to the first item, and
     * handlePendingAction opens its detail screen.
     */
    private void onArticleClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        selectedItem = adapter.getItem(position);
        requestPendingAction();
    }

    /**
     * Searches with the fixed keyword 更多 instead of the box text, so it works even when the box is
     * empty.
     */
    private void onMoreClick(View v) {
        keyword = "更多";
        pendingAction = 1;
        requestPendingAction();
    }

    /**
     * Shared by the note button (2) and the music button (3).
     */
    private void onScreenClick(int action) {
        pendingAction = action;
        requestPendingAction();
    }

    private void showArticles() {
        adapter.setList(articles);
    }

    /**
     * Replaces the list reference rather than filling the old list. The post already runs on the
     * main thread, so runOnUiThread calls showArticles right away.
     */
    private void loadArticles() {
        articles = ArticleRepository.getArticles("意语");
        activity.runOnUiThread(this::showArticles);
    }

    private void loadArticlesDelayed() {
        // Posting defers the load until initViews has returned, and by then the adapter has been
        // created.
        flFeed.post(this::loadArticles);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);
        qibSearch.setOnClickListener(this::onSearchClick);
        // Handles Enter only on key-down, so one press does not search again on key-up. The
        // keyboard is hidden whether or not the text was empty, and returning false leaves the
        // event unconsumed.
        search.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                //修改回车键功能


                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    keyword = search.getText().toString();
                    if (TextUtils.isEmpty(keyword)) {
                        showErrorTip(search, "未输入关键词");
                    } else {
                        pendingAction = 1;
                        requestPendingAction();

                    }
                    com.qmuiteam.qmui.util.QMUIKeyboardHelper.hideKeyboard(search);
                }
                return false;
            }
        });
        adapter = new ArticleAdapter();
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onArticleClick);
        qibMore.setOnClickListener(this::onMoreClick);
        qibNote.setOnClickListener(v -> onScreenClick(2));
        qibMusic.setOnClickListener(v -> onScreenClick(3));
        loadArticlesDelayed();
    }

    @Override
    protected void onPendingActionRequested() {
        flFeed.post(this::handlePendingAction);
    }

    /**
     * A selected article wins. Otherwise pendingAction picks search (1), notes (2) or music (3),
     * and -1 or any other value opens nothing.
     */
    private void handlePendingAction() {
        if (selectedItem != null) {
            ArticleDetailActivity.start(context, selectedItem);
        } else {
            switch (pendingAction) {
                case 1:
                    SearchWayActivity.start(context, keyword);
                    break;
                case 2:
                    Intent intent = new Intent(context, NoteActivity.class);
                    startActivity(intent);
                    break;
                case 3:
                    intent = new Intent(context, MusicActivity.class);
                    startActivity(intent);
                    break;
            }
        }

        // Both fields are reset after every run, so a stale action cannot shadow a later article
        // tap, and a stale article cannot shadow a later action.
        selectedItem = null;
        pendingAction = -1;
    }


}
