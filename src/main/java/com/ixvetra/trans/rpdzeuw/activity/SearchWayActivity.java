/*
 * Shows a list of articles chosen by the title passed in the launching Intent. initViews sets up
 * the top bar, a vertical RecyclerView and the adapter, then posts the load onto the
 * RecyclerView's queue. loadSearchResults uses the title to pick both the heading and the data
 * source, and showArticles hands the result to the adapter. Tapping a row opens the detail screen
 * for that row's item.
 */
package com.ixvetra.trans.rpdzeuw.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvetra.trans.rpdzeuw.util.ArticleRepository;
import com.ixvetra.trans.rpdzeuw.ad.AdActivity;
import com.ixvetra.trans.rpdzeuw.adapter.ArticleAdapter;
import com.ixvetra.trans.rpdzeuw.entity.DataModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ixvetra.com.rpdzeuw.R;

import java.util.ArrayList;
import java.util.List;

public class SearchWayActivity extends AdActivity {

    private ArticleAdapter articleAdapter;
    private String title;
    /**
     * Replaced as a whole by loadSearchResults with the list the repository returns, then passed
     * to the adapter.
     */
    private List<DataModel> articles = new ArrayList<>();
    private List<DataModel> items = new ArrayList<>();
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initViews() {
        title = getIntent().getStringExtra("title");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        articleAdapter = new ArticleAdapter();
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(this::onItemClick);
        // The adapter shows this layout while the list is empty: before the posted load runs and
        // when nothing is found.
        articleAdapter.setEmptyView(R.layout.empty_view);
        scheduleLoad();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is read from the adapter, so the position refers to the list last passed to
        // setList.
        ArticleDetailActivity.start(activity, articleAdapter.getItem(position));
    }

    private void showArticles() {
        articleAdapter.setList(articles);
    }

    private void loadSearchResults() {
        // Switching on a String needs title to be non-null, so a missing extra throws
        // NullPointerException here. The title "更多" gets a fixed heading and one category; any
        // other title is used as the search term.
        switch (title) {
            case "更多":
                topBar.setTitle("意语百科知识");
                articles = ArticleRepository.getByCategory("意大利语");
                break;
            default:
                topBar.setTitle(title + "的搜索结果");
                articles = ArticleRepository.search(title);
        }
        activity.runOnUiThread(this::showArticles);
    }

    private void scheduleLoad() {
        // Posting delays the load until the current main-thread work is done, so the views from
        // initViews are ready when it runs.
        rv.post(this::loadSearchResults);
    }

    public static void start(Context context, String title) {
        Intent intent = new Intent(context, SearchWayActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

}
