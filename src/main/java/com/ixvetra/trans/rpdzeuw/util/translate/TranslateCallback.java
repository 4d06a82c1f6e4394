package com.ixvetra.trans.rpdzeuw.util.translate;

/**
 * Answer of a translation request, delivered on the main thread.
 */
public interface TranslateCallback {

    /**
     * @param result the translated text, or for a picture the answer's JSON
     */
    void onSuccess(String result);

    /**
     * @param message why the translation failed, fit to show to the user
     */
    void onError(String message);
}
