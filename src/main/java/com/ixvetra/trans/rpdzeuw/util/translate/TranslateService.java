package com.ixvetra.trans.rpdzeuw.util.translate;

import androidx.lifecycle.LifecycleOwner;

import com.ixvetra.trans.rpdzeuw.App;
import com.rxjava.rxlife.RxLife;

import java.io.File;

import rxhttp.wrapper.param.RxHttp;
import io.reactivex.observers.DefaultObserver;

/**
 * Requests to the translation API at the base URL setting. Answers reach the callback on the main
 * thread, and only while the owner is not destroyed.
 */
public final class TranslateService {

    private TranslateService() {
    }

    /**
     * Translates text; onSuccess gets the translated text (one line per translated line).
     */
    public static void translate(LifecycleOwner owner, String text, String from, String to, TranslateCallback callback) {
        RxHttp.postForm("api/translate").add("q", text).add("from", from).add("to", to)
                .add("appid", App.appId).add("key", App.appKey)
                .asClass(TranslateAnswer.class).as(RxLife.asOnMain(owner))
                .subscribe(new Delivery<TranslateAnswer>(callback) {
                    @Override
                    public void onNext(TranslateAnswer answer) {
                        if (answer.error_code != 0) {
                            callback.onError(answer.error_msg);
                            return;
                        }
                        StringBuilder result = new StringBuilder();
                        for (TranslateAnswer.Item item : answer.trans_result) {
                            result.append(result.length() == 0 ? "" : "\n").append(item.dst);
                        }
                        callback.onSuccess(result.toString());
                    }
                });
    }

    /**
     * Uploads the picture to the picture endpoint; onSuccess gets the answer's JSON
     * (error_code, error_msg, data.pasteImg).
     */
    public static void translatePicture(LifecycleOwner owner, String picturePath, String from, String to, TranslateCallback callback) {
        RxHttp.postForm("api/picture").add("from", from).add("to", to)
                .add("appid", App.appId).add("key", App.appKey)
                .addFile("image", new File(picturePath))
                .asClass(String.class).as(RxLife.asOnMain(owner))
                .subscribe(new Delivery<String>(callback) {
                    @Override
                    public void onNext(String json) {
                        callback.onSuccess(json);
                    }
                });
    }

    /**
     * Hands a failed request (network, HTTP status or unreadable answer) to onError.
     */
    private abstract static class Delivery<T> extends DefaultObserver<T> {
        private final TranslateCallback callback;

        Delivery(TranslateCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onError(Throwable e) {
            callback.onError("翻译失败：" + e.getMessage());
        }

        @Override
        public void onComplete() {
        }
    }
}
