package com.ixvetra.trans.rpdzeuw;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import org.litepal.LitePal;

import rxhttp.wrapper.param.RxHttp;

/**
 * The application: holds the API settings and starts the database and the request layer.
 */
public class App extends Application {

    /**
     * Base URL of the app's backend. Tests and the launcher point it at the local backend stand-in
     * before the application starts.
     */
    public static String apiBaseUrl = "https://api.example.invalid/";
    /**
     * App id and key sent to the translation API.
     */
    public static String appId = "YOUR_APP_ID";
    public static String appKey = "YOUR_SECRET_KEY";

    private static App instance;

    public static Context getContext() {
        return instance;
    }

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePal.initialize(this);
        RxHttp.setBaseUrl(apiBaseUrl);
    }

    /**
     * Puts the text on the clipboard and says so.
     */
    public void copyText(String text) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        Toast.makeText(this, "已复制到剪贴板", Toast.LENGTH_SHORT).show();
    }
}
