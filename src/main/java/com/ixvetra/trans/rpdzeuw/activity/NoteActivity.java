/*
 * Lists study notes, stored as LogModel rows through LitePal with the newest id first, and opens
 * LogActivity to add or edit one, showing an interstitial ad before each opening. A tap on "add"
 * or on a row only records the request in pendingAction or selectedLog and shows the ad.
 * onAdClosed then posts openPendingLog, which opens the editor and clears both fields. A long
 * press asks for confirmation, then deletes the note from the database and from the adapter.
 * onResume reloads the list, so changes made in LogActivity appear on return.
 */
package com.ixvetra.trans.rpdzeuw.activity;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvetra.trans.rpdzeuw.ad.AdActivity;
import com.ixvetra.trans.rpdzeuw.adapter.NoteAdapter;
import com.ixvetra.trans.rpdzeuw.entity.LogModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import ixvetra.com.rpdzeuw.R;

import java.util.List;

import org.litepal.LitePal;

public class NoteActivity extends AdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.list1)
    RecyclerView list1;

    private NoteAdapter adapter;
    private List<LogModel> notes;

    /**
     * -1 means nothing pending and 1 means "add a new note"; row taps use selectedLog instead.
     */
    private int pendingAction = -1;
    private LogModel selectedLog = null;

    /**
     * "Add" wins over a selected row. Example: tap add, so pendingAction is 1, the ad closes, and
     * LogActivity.start(context, null) runs. Both fields are then reset, so a later ad close with
     * no new tap opens nothing.
     */
    private void openPendingLog() {
        if (pendingAction == 1) {
            LogActivity.start(context, null);
        } else if (selectedLog != null) {
            LogActivity.start(context, selectedLog);
        }
        selectedLog = null;
        pendingAction = -1;
    }

    //=================== 事件 ===================
    private void onBackClick(View view) {
        finish();
    }

    /**
     * Only records the intent. openPendingLog, posted from onAdClosed, does the opening.
     */
    private void onAddClick(View view) {
        pendingAction = 1;
        showInterstitialAd();
    }

    /**
     * pendingAction stays -1, so openPendingLog takes the selectedLog branch and opens this row
     * for editing.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        selectedLog = this.adapter.getItem(position);
        showInterstitialAd();
    }

    /**
     * getItem(position) must be read for its id before removeAt(position) removes the row from the
     * adapter.
     */
    private void deleteItem(int position, QMUIDialog dialog, int index) {
        LitePal.delete(LogModel.class, this.adapter.getItem(position).getId());
        this.adapter.removeAt(position);
        Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
    }
    /**
     * The "yes" action carries the negative (destructive) style and runs deleteItem. Returning
     * true consumes the long press.
     */
    private boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
        builder.setMessage("是否删除这该条记录吗？");
        builder.addAction("否", (dialog, index) -> {
            dialog.dismiss();
        }).addAction(0, "是", QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
            deleteItem(position, dialog, index);
        }).show();
        return true;
    }
    //=================== End ===================

    private void loadNotes() {
        // "id desc" puts the newest note first; setList replaces all rows in the adapter.
        notes = LitePal.order("id desc").find(LogModel.class);
        adapter.setList(notes);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_note;
    }

    @Override
    protected void initViews() {
        topBar.setTitle("学习笔记");
        topBar.addLeftBackImageButton().setOnClickListener(view -> onBackClick(view));
        topBar.addRightTextButton("添加", R.id.top_bar_right_text)
                .setOnClickListener(view -> onAddClick(view));

        list1.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new NoteAdapter();
        list1.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });

        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            return onItemLongClick(adapter, view, position);
        });

        // Shown instead of rows whenever the list is empty, for example before the first note is
        // added.
        adapter.setEmptyView(R.layout.empty_view);

        loadNotes();
    }

    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        // Deferred to the list's message queue rather than run inside the ad-closed callback
        // itself.
        list1.post(()->{
            openPendingLog();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on first start, right after the load in initViews.
        loadNotes();
    }

}
