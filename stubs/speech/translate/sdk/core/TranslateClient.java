// Stand-in for the speech translation SDK's TranslateClient (microphone, cloud recognition and
// translation): it "hears" the text in {@link #microphone} and translates it with the backend
// stand-in's glossary.
package speech.translate.sdk.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import speech.translate.sdk.core.model.TranslateResult;
import stub.backend.Glossary;

public final class TranslateClient {

    /** What the stand-in microphone hears while recognising; the launcher and tests set it. */
    public static String microphone;

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnTranslateListener listener;
    private String from;
    private String to;

    public TranslateClient(Context context, TranslateConfig config) {
    }

    public void setListener(OnTranslateListener listener) {
        this.listener = listener;
    }

    /** Starts listening for speech in {@code from}, to be translated into {@code to}. */
    public void startRecognize(String from, String to) {
        this.from = from;
        this.to = to;
    }

    /**
     * Stops listening and posts {@code onResult(0, result)} to the main thread: error code 0 with
     * the heard text and its translation, or a non-zero code and message when nothing was heard
     * (or no recognition was started) or the glossary has no translation.
     */
    public void stopRecognize() {
        String heard = from == null ? null : microphone;
        TranslateResult result;
        if (heard == null || heard.isEmpty()) {
            result = new TranslateResult(null, null, from, 2001, "没有识别到语音");
        } else {
            String translation = Glossary.translate(heard, from, to);
            result = translation == null
                    ? new TranslateResult(heard, null, from, 2002, "无法翻译该内容")
                    : new TranslateResult(heard, translation, from, 0, null);
        }
        from = null;
        to = null;
        main.post(() -> {
            if (listener != null) {
                listener.onResult(0, result);
            }
        });
    }
}
