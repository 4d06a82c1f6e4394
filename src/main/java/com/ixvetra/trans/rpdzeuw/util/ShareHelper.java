/*
 * Builds an ACTION_SEND text/plain intent that carries the given text, wraps it in a system
 * chooser, and starts the chooser from the given context.
 */
package com.ixvetra.trans.rpdzeuw.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Hands text to Android's share sheet.
 */
public final class ShareHelper {

    private ShareHelper() {
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, "分享到");
        // A context that is not an activity has no task to start into, so the chooser needs
        // FLAG_ACTIVITY_NEW_TASK; without it startActivity throws.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
