/*
 * Base for QMUI activities that host fragments, with the same onCreate order as BaseActivity:
 * status bar style, entry animation, onBeforeCreate, setContentView with getLayoutId, ButterKnife
 * binding, then initViews. onDestroy first unregisters from EventBus if registered and then
 * cancels both tip dialog fields. Results with request code 1025 go to onSystemPermissionBack.
 */
package com.ixvetra.trans.rpdzeuw.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragmentActivity;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import ixvetra.com.rpdzeuw.R;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragmentActivity extends QMUIFragmentActivity {

    protected abstract int getLayoutId();

    private QMUITipDialog autoDismissDialog;
    private QMUITipDialog loadingDialog;

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so that leaving uses the back animation pair.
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

    protected void initViews() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isTranslucentStatusBar()) {
            QMUIStatusBarHelper.translucent(this);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // This hook runs before setContentView, so work done here happens before the layout
        // exists.
        onBeforeCreate();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes go only to the superclass.
        if (requestCode == 1025) {
            onSystemPermissionBack();
        }
    }

    protected void onSystemPermissionBack() {
        System.out.println("BaseFragmentActivity-turnSystemPermissionBack");
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check skips activities that never subscribed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        if (autoDismissDialog != null) {
            autoDismissDialog.cancel();
            autoDismissDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }

}
