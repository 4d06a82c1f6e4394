// Stand-in for QMUI arch's QMUIFragmentActivity: the base of the activities that host fragments.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIFragmentActivity extends AppCompatActivity {
}
