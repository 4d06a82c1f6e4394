// Stand-in for QMUI arch's QMUIActivity: an AppCompatActivity whose back press goes through
// doOnBackPressed(), which subclasses may override.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    /**
     * The back press: the normal back.
     */
    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
