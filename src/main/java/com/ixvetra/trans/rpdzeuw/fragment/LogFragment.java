/*
 * Note-taking screen that saves a title and content as a LitePal LogModel and shows saved notes in
 * a horizontal list, newest first. Saving and opening a note both go through
 * requestPendingAction(). onPendingActionRequested posts handlePendingAction, which saves when
 * pendingAction is 5 and otherwise opens selectedLog in LogActivity, then resets both. A long
 * press asks for confirmation and then deletes the row from the database and the adapter. The list
 * reloads in initViews, onResume and after each save.
 */
package com.ixvetra.trans.rpdzeuw.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvetra.trans.rpdzeuw.activity.LogActivity;
import com.ixvetra.trans.rpdzeuw.ad.AdFragment;
import com.ixvetra.trans.rpdzeuw.adapter.LogAdapter;
import com.ixvetra.trans.rpdzeuw.entity.LogModel;
import com.ixvetra.trans.rpdzeuw.util.TimeUtils;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import ixvetra.com.rpdzeuw.R;

import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

/**
 * 笔记
 */
public class LogFragment extends AdFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    @BindView(R.id.qib_save)
    QMUIAlphaImageButton qibSave;
    @BindView(R.id.qib_clear)
    QMUIAlphaImageButton qibClear;
    @BindView(R.id.et_title)
    EditText etTitle;


    private LogAdapter logAdapter;
    /**
     * Holds the rows from the latest loadLogs query, the same list passed to the adapter.
     */
    private List<LogModel> logList;
    /**
     * Set by a tap and opened only when no save is pending. handlePendingAction always clears it.
     */
    private LogModel selectedLog;
    /**
     * -1 means nothing is pending, and 5 is the only action, save.
     */
    private int pendingAction = -1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_log;
    }

    @Override
    protected void initViews() {
        showFeedAd(flFeed);

        qibSave.setOnClickListener(view -> onSaveClick(view));
        qibClear.setOnClickListener(view -> onClearClick(view));
        // Horizontal list, so notes scroll sideways.
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        logAdapter = new LogAdapter();
        rv.setAdapter(logAdapter);
        logAdapter.setOnItemClickListener((adapter, view, position) -> selectLog(adapter, view, position));
        logAdapter.setOnItemLongClickListener((adapter, view, position) -> onItemLongClick(adapter, view, position));
        // Layout shown when the adapter has no items, for example before the first save.
        logAdapter.setEmptyView(R.layout.empty_view);

        loadLogs();
    }

    private void onClearClick(View view) {
        etTitle.setText("");
        etDes.setText("");
    }

    private void onSaveClick(View view) {
        pendingAction = 5;
        requestPendingAction();
    }

    /**
     * Reloads on each resume so the list matches the database after returning from another screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadLogs();
    }

    /**
     * Runs after the base class callback. Save takes priority over a selected note, and either way
     * both the selection and the action are reset at the end.
     */
    private void handlePendingAction() {
        if (pendingAction != -1) {
            switch (pendingAction) {
                case 5:
                    String title = etTitle.getText().toString().trim();
                    String des = etDes.getText().toString().trim();
                    // Titles and content are trimmed first, so whitespace-only input counts as
                    // empty. The tip is shown and the action cleared without saving.
                    if (TextUtils.isEmpty(title)) {
                        showErrorTip(flFeed, "请输入笔记主题");
                        pendingAction = -1;
                        return;
                    }
                    if (TextUtils.isEmpty(des)) {
                        showErrorTip(flFeed, "请输入笔记内容");
                        pendingAction = -1;
                        return;
                    }
                    LogModel logModel = new LogModel();
                    logModel.setTitle(title);
                    logModel.setContent(des);
                    logModel.setTime(TimeUtils.getCurrentTime());
                    logModel.setDate(new Date());
                    // Inserts the new row, whose generated id places it first under the "id desc"
                    // order.
                    logModel.save();

                    //清空再加载
                    etDes.setText("");
                    etTitle.setText("");
                    showSuccessTip(flFeed, "已保存记录");
                    loadLogs();
                    break;
            }
        } else {
            // A tap leaves pendingAction at -1, so this branch opens the tapped note.
            if (selectedLog != null) {
                LogActivity.start(context, selectedLog);
            }
        }
        selectedLog = null;
        pendingAction = -1;
    }

    private void loadLogs() {
        // Newest first by descending id. Example: ids 1, 2 and 3 load as 3, 2, 1.
        logList = LitePal.order("id desc").find(LogModel.class);
        logAdapter.setList(logList);
    }


    /**
     * Returning true consumes the long press, so no ordinary click follows it.
     */
    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(getActivity());
        builder.setMessage("确定要删除吗？");
        builder.addAction("取消", (dialog, which) -> dialog.dismiss())
                .addAction(0, "删除", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, which) -> deleteLog(position, dialog, which)).show();
        return true;
    }

    private void deleteLog(int position, QMUIDialog dialog, int which) {
        // Deletes the row by the id of the item at position, then removes only that item from the
        // adapter without reloading.
        LitePal.delete(LogModel.class, logAdapter.getItem(position).getId());
        logAdapter.removeAt(position);
        Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }

    private void selectLog(BaseQuickAdapter adapter, View view, int position) {
        // pendingAction is left unchanged, so if it is -1 the deferred handler takes the open-note
        // path.
        selectedLog = logAdapter.getItem(position);
        requestPendingAction();
    }

    @Override
    protected void onPendingActionRequested() {
        flFeed.post(() -> handlePendingAction());
    }
}
