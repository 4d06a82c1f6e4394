/*
 * Creates or edits a note stored with LitePal. Only the note's id travels in the Intent: 0, or no
 * extra, means a new LogModel, and any other value loads that row. The loaded or new object is
 * filled from the two fields and saved, then the screen closes.
 */
package com.ixvetra.trans.rpdzeuw.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ixvetra.trans.rpdzeuw.base.BaseActivity;
import com.ixvetra.trans.rpdzeuw.entity.LogModel;
import com.ixvetra.trans.rpdzeuw.util.TimeUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ixvetra.com.rpdzeuw.R;

import java.util.Date;

import org.litepal.LitePal;

/**
 * One note. start with null writes a new note; with a saved note it is read from the database to
 * read and change. Saving stores it and closes the screen.
 */
public class LogActivity extends BaseActivity {

    private EditText etTitle;
    private EditText etDes;
    private LogModel logModel;

    public static void start(Context context, LogModel logModel) {
        Intent intent = new Intent(context, LogActivity.class);
        // The id is the only thing passed, so initViews reads the note fresh from the database. A
        // LogModel that was never saved has id 0 and opens as a new note.
        if (logModel != null) {
            intent.putExtra("id", logModel.getId());
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log;
    }

    @Override
    protected void initViews() {
        long id = getIntent().getLongExtra("id", 0);
        // The default 0 from getLongExtra is what start with null leads to, and it gives a blank
        // note.
        logModel = id == 0 ? new LogModel() : LitePal.find(LogModel.class, id);
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(id == 0 ? "新建笔记" : "笔记");
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        topBar.addRightTextButton("保存", R.id.top_bar_right_text).setOnClickListener(this::onSaveClick);
        etTitle = findViewById(R.id.et_title);
        etDes = findViewById(R.id.et_des);
        etTitle.setText(logModel.getTitle());
        etDes.setText(logModel.getContent());
    }

    /**
     * The title is checked first, then the content; an empty one shows a tip and saves nothing.
     */
    private void onSaveClick(View view) {
        String title = etTitle.getText().toString().trim();
        String des = etDes.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showErrorTip(etTitle, "请输入笔记主题");
            return;
        }
        if (TextUtils.isEmpty(des)) {
            showErrorTip(etTitle, "请输入笔记内容");
            return;
        }
        logModel.setTitle(title);
        logModel.setContent(des);
        // Every save stamps the note with the current moment, so editing an old note also moves
        // its time forward.
        logModel.setTime(TimeUtils.getCurrentTime());
        logModel.setDate(new Date());
        // LitePal inserts a model that was never saved and updates the row the model was loaded
        // from, so editing does not create a duplicate.
        logModel.save();
        Toast.makeText(this, "已保存记录", Toast.LENGTH_SHORT).show();
        finish();
    }
}
