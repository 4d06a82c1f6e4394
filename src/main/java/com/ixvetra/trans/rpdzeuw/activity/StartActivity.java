/*
 * Entry screen that holds the launch until the privacy dialog is answered. When showPrivacy
 * returns false, LauncherActivity starts right away. Otherwise the dialog's buttons decide:
 * declining only closes this screen, and accepting opens LauncherActivity. Each path finishes this
 * activity, so back never returns to it.
 */
package com.ixvetra.trans.rpdzeuw.activity;

import com.ixvetra.trans.rpdzeuw.base.BaseActivity;
import com.ixvetra.trans.rpdzeuw.view.PrivacyDialog;

import kotlin.Pair;

import ixvetra.com.rpdzeuw.R;

import org.jetbrains.anko.internals.AnkoInternals;

/**
 * 启动页
 */

public final class StartActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initViews() {
        if (!PrivacyDialog.showPrivacy(this, new PrivacyDialog.OnClickBottomListener() {
            @Override
            public void onNoClick() {
                finish();
            }

            @Override
            public void onYesClick() {

                AnkoInternals.internalStartActivity(StartActivity.this, LauncherActivity.class, new Pair[]{});
                finish();
            }
        })) {
            AnkoInternals.internalStartActivity(StartActivity.this, LauncherActivity.class, new Pair[]{});
            finish();
        }
    }
}
