package com.ixvetra.trans.rpdzeuw.view;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The translation tools: photo translation (8), voice translation (9) and a picture from the
 * album (10). The chosen index goes to the listener.
 */
public class DialogTool {

    public interface OnImgListener {
        void onImgClick(int index);
    }

    private static final String[] TOOLS = {"拍照翻译", "语音翻译", "相册图片"};

    private final Activity activity;
    private OnImgListener imgListener;

    public DialogTool(Activity activity) {
        this.activity = activity;
    }

    public DialogTool setImgListener(OnImgListener imgListener) {
        this.imgListener = imgListener;
        return this;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setItems(TOOLS, (dialog, which) -> imgListener.onImgClick(which + 8))
                .show();
    }
}
