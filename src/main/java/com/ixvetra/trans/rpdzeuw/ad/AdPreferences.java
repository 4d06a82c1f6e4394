/*
 * Keeps one boolean in the private shared preferences file "ad" through App's static context,
 * which App.onCreate sets.
 */
package com.ixvetra.trans.rpdzeuw.ad;

import android.content.Context;

import com.ixvetra.trans.rpdzeuw.App;

/**
 * The personalised-ads choice, kept across restarts.
 */
public class AdPreferences {

    private static final String NAME = "ad";
    private static final String KEY_PERSONALIZED = "personalized";

    public static boolean isPersonalized() {
        // Returns true until setPersonalized is first called.
        return App.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).getBoolean(KEY_PERSONALIZED, true);
    }

    public static void setPersonalized(boolean personalized) {
        // apply writes to disk in the background, and the new value can be read back at once.
        App.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putBoolean(KEY_PERSONALIZED, personalized).apply();
    }
}
