/*
 * Shows the app's installed version in a screen with a back button, and opens PrivacyActivity for
 * either of two documents; if the version lookup throws, the trace is printed and the links are
 * still set up.
 */
package com.ixvetra.trans.rpdzeuw.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.ixvetra.trans.rpdzeuw.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import ixvetra.com.rpdzeuw.R;

/**
 * 关于我们: the app's name and version, and the links to the privacy policy and the user agreement.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("关于我们");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        try {
            TextView tvVersion = findViewById(R.id.tv_version);
            // The version name is read from the package manager's record for this app's own
            // package name, so it is the value of the build that is running.
            tvVersion.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // PrivacyActivity.start gets 0 from the privacy link and 1 from the agreement link, and
        // that number is all it has to choose the document.
        findViewById(R.id.tv_privacy).setOnClickListener(v -> PrivacyActivity.start(this, 0));
        findViewById(R.id.tv_agreement).setOnClickListener(v -> PrivacyActivity.start(this, 1));
    }
}
