// Stand-in for the speech translation SDK's OnTranslateListener: receives each recognition result.
package speech.translate.sdk.core;

import speech.translate.sdk.core.model.TranslateResult;

public interface OnTranslateListener {

    /** {@code err} 0 for a finished recognition; the result carries its own error code. */
    void onResult(int err, TranslateResult result);
}
