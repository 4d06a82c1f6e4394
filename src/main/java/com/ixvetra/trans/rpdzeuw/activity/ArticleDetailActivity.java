/*
 * Displays one article passed as a Serializable DataModel: start puts it in the Intent under
 * "model", and initViews reads it back under the same key to fill the title, the picture and the
 * text.
 */
package com.ixvetra.trans.rpdzeuw.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixvetra.trans.rpdzeuw.base.BaseActivity;
import com.ixvetra.trans.rpdzeuw.entity.DataModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ixvetra.com.rpdzeuw.R;

/**
 * One article: its title, picture and text.
 */
public class ArticleDetailActivity extends BaseActivity {

    public static void start(Context context, DataModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        // The key must match the one initViews reads, and the article crosses as a Serializable
        // extra, so DataModel has to stay Serializable.
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initViews() {
        // There is no null check, so this screen relies on being opened through start with a
        // "model" extra.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("文章详情");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.title)).setText(model.title);
        // Glide loads model.img without blocking and shows ic_empty until the picture is ready.
        Glide.with(this).load(model.img).placeholder(R.mipmap.ic_empty).into((ImageView) findViewById(R.id.img));
        ((TextView) findViewById(R.id.des)).setText(model.des);
    }
}
