/*
 * Base for the app's QMUI activities. onCreate sets the status bar style and plays the entry
 * animation, then runs onBeforeCreate, inflates getLayoutId, binds ButterKnife views and calls
 * initViews, in that order. Bound views are therefore ready only from initViews onward. The class
 * owns a loading tip, which is replaced on each show, and an error or info tip, which closes one
 * second after it appears. On destroy it unregisters from EventBus and cancels both tips. Results
 * with request code 1025 go to onSystemPermissionBack.
 */
package com.ixvetra.trans.rpdzeuw.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import ixvetra.com.rpdzeuw.R;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends QMUIActivity {

    /**
     * Both fields point to this activity. They are set in onCreate just before onBeforeCreate, so
     * they are null before that point.
     */
    protected Context context;
    protected Activity activity;
    /**
     * Holds the latest error or info tip, and each show replaces it. The delayed dismiss works on
     * the tip captured at show time, not on this field.
     */
    private QMUITipDialog autoDismissDialog;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish so that leaving uses the back_enter and back_exit
        // animations.
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    /**
     * Subclasses return false to get a light-mode status bar instead of a translucent one.
     */
    protected boolean isTranslucentStatusBar() {
        return true;
    }

    protected void onBeforeCreate() {

    }

    protected abstract void initViews();

    protected void showLoadingTip(String toastLoading) {
        // Any loading tip already shown through this field is dismissed first, so the new tip does
        // not stack on it.
        dismissLoading();
        final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(toastLoading);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    protected void showErrorTip(View v, String toastError) {
        final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(toastError);
        autoDismissDialog = builder.create();
        autoDismissDialog.show();
        QMUITipDialog tip = autoDismissDialog;
        // The callback runs on v's message queue and closes this tip 1000 ms after it appears, if
        // the tip is still showing.
        v.postDelayed(() -> dismissAutoDismissDialog(tip), 1000);
    }

    /**
     * This acts on the tip that scheduled it, so a newer tip does not keep an older one open. A
     * tip that has already closed is left alone.
     */
    private void dismissAutoDismissDialog(QMUITipDialog tip) {
        if (tip != null && tip.isShowing()) {
            tip.dismiss();
        }
    }

    protected void showSuccessTip(View v, String toastSuccess) {
        final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO);
        builder.setTipWord(toastSuccess);
        autoDismissDialog = builder.create();
        autoDismissDialog.show();
        QMUITipDialog tip = autoDismissDialog;
        v.postDelayed(() -> dismissAutoDismissDialog(tip), 1000);
    }

    public void showLoading(String hint) {
        dismissLoading();
        final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(hint);
        // Unlike showLoadingTip, this passes false to create, which is the builder's cancelable
        // flag.
        loadingDialog = builder.create(false);
        loadingDialog.show();
    }

    public void dismissLoading() {
        // The reference is kept after dismissing. Calling this before any loading tip exists does
        // nothing.
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isTranslucentStatusBar()) {
            QMUIStatusBarHelper.translucent(this);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
        this.context = this;
        this.activity = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        onBeforeCreate();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
    }

    protected void onSystemPermissionBack() {
        System.out.println("BaseActivity-turnSystemPermissionBack");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1025 reaches onSystemPermissionBack; every other result is handled by
        // the superclass alone.
        if (requestCode == 1025) {
            onSystemPermissionBack();
        }
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check skips subclasses that never subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (autoDismissDialog != null) {
            // Both tips are cancelled and cleared so that no dialog outlives the destroyed
            // activity.
            autoDismissDialog.cancel();
            autoDismissDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

}
