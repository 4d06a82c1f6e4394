/*
 * Base for QMUI fragments. onCreateView stores the host activity and context, inflates
 * getLayoutId, binds ButterKnife views to that root and calls initViews before returning it.
 * onViewCreated then calls onFirstLoad once per fragment instance. The fragment owns a loading
 * tip, replaced on each show, and error or success tips that close after one second. onDestroy
 * unregisters from EventBus and cancels both. Results with request code 1025 go to
 * onSystemPermissionBack.
 */
package com.ixvetra.trans.rpdzeuw.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment extends QMUIFragment {

    protected Context context;
    protected Activity activity;
    private QMUITipDialog autoDismissDialog;
    private QMUITipDialog loadingDialog;
    /**
     * Set to false after the first onViewCreated. A view recreated for the same instance runs
     * initViews again but skips onFirstLoad.
     */
    private boolean firstLoad = true;

    protected abstract int getLayoutId();

    @Override
    protected View onCreateView() {
        activity = getActivity();
        context = getContext();
        // The layout is inflated with a null parent, so layout params on the XML root are not
        // applied here.
        View v = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this, v);
        initViews();
        return v;
    }

    @Override
    protected void onViewCreated(@NonNull View view) {
        super.onViewCreated(view);
        if (firstLoad) {
            onFirstLoad();
            // The flag is cleared after the hook runs.
            firstLoad = false;
        }
    }

    protected void onFirstLoad() {

    }

    protected void initViews() {

    }

    protected void showErrorTip(View v, String toastError) {
        // The dialog uses getActivity, which returns null while the fragment is detached, so these
        // tips need an attached fragment.
        final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_FAIL);
        builder.setTipWord(toastError);
        autoDismissDialog = builder.create();
        autoDismissDialog.show();
        QMUITipDialog tip = autoDismissDialog;
        // This tip closes 1000 ms later on v's message queue, and only if it is still showing.
        v.postDelayed(() -> dismissAutoDismissDialog(tip), 1000);
    }

    protected void showLoading(String toastLoading) {
        // The previous loading tip held in this field is dismissed before the new one is built.
        dismissLoading();
        final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(toastLoading);
        loadingDialog = builder.create();
        loadingDialog.show();
    }

    /**
     * This dismisses the tip that scheduled it, so a newer tip does not keep an older one open.
     */
    private void dismissAutoDismissDialog(QMUITipDialog tip) {
        if (tip != null && tip.isShowing()) {
            tip.dismiss();
        }
    }

    protected void showSuccessTip(View v, String toastSuccess) {
        final QMUITipDialog.Builder builder = new QMUITipDialog.Builder(getActivity());
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(toastSuccess);
        autoDismissDialog = builder.create();
        autoDismissDialog.show();
        QMUITipDialog tip = autoDismissDialog;
        v.postDelayed(() -> dismissAutoDismissDialog(tip), 1000);
    }

    protected void dismissLoading() {
        // The reference is kept after dismissing; with no loading tip yet created, this does
        // nothing.
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        // Only fragments that subscribed are unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        // Both tips are cancelled and cleared together with the fragment.
        if (autoDismissDialog != null) {
            autoDismissDialog.cancel();
            autoDismissDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1025 is forwarded to onSystemPermissionBack.
        if (requestCode == 1025) {
            onSystemPermissionBack();
        }
    }

    protected void onSystemPermissionBack() {
        System.out.println("BaseFragment-turnSystemPermissionBack");
    }

}
