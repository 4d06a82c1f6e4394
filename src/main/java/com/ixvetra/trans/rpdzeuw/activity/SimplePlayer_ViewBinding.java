/*
 * Binds the three views that SimplePlayer declares with @BindView. Each lookup finds the id under
 * source, checks that the view is of the given class and stores it in the activity's field. When a
 * view is missing or has the wrong type, the quoted field name is reported. unbind() has an empty
 * body.
 */
package com.ixvetra.trans.rpdzeuw.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import ixvetra.com.rpdzeuw.R;

public class SimplePlayer_ViewBinding implements Unbinder {

    @UiThread
    public SimplePlayer_ViewBinding(SimplePlayer target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar,
                "field 'topBar'", QMUITopBarLayout.class);
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player,
                "field 'videoPlayer'", NiceVideoPlayer.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView,
                "field 'bannerView'", ViewGroup.class);
    }

    @Override
    public void unbind() {
    }
}
