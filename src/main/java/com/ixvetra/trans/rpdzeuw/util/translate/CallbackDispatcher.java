package com.ixvetra.trans.rpdzeuw.util.translate;

import android.widget.Toast;

import com.ixvetra.trans.rpdzeuw.App;

/**
 * Default handling for a {@link TranslateCallback}.
 */
public final class CallbackDispatcher {

    private CallbackDispatcher() {
    }

    /**
     * Default error handling: shows the message to the user.
     */
    public static void onError(TranslateCallback callback, String message) {
        Toast.makeText(App.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
