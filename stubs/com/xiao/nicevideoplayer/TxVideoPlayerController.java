// Stand-in for NiceVideoPlayer's TxVideoPlayerController: shown over the video, with the title at
// the top and a full-screen switch at the bottom.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Only the title and the full-screen switch are here; the library's controller also has play,
 * pause, progress and time controls over the video.
 */
public class TxVideoPlayerController extends FrameLayout {

    private final TextView title;
    private final TextView fullScreen;
    private NiceVideoPlayer player;

    public TxVideoPlayerController(Context context) {
        super(context);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setPadding(padding, padding, padding, padding);
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        fullScreen = new TextView(context);
        fullScreen.setTextColor(Color.WHITE);
        fullScreen.setPadding(padding, padding, padding, padding);
        fullScreen.setText("全屏");
        fullScreen.setOnClickListener(v -> {
            if (player.isFullScreen()) {
                player.exitFullScreen();
            } else {
                player.enterFullScreen();
            }
        });
        addView(fullScreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    void setPlayer(NiceVideoPlayer player) {
        this.player = player;
    }

    void onFullScreenChanged(boolean full) {
        fullScreen.setText(full ? "退出全屏" : "全屏");
    }
}
