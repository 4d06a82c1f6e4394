// Stand-in for the speech translation SDK's TranslateResult: one recognised and translated utterance.
package speech.translate.sdk.core.model;

public final class TranslateResult {

    private final String content;
    private final String translation;
    private final String fromLanguage;
    private final int errorCode;
    private final String errorMessage;

    public TranslateResult(String content, String translation, String fromLanguage, int errorCode, String errorMessage) {
        this.content = content;
        this.translation = translation;
        this.fromLanguage = fromLanguage;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /** The recognised text. */
    public String getContent() {
        return content;
    }

    public String getTranslation() {
        return translation;
    }

    public String getFromLanguage() {
        return fromLanguage;
    }

    /** 0 when recognition and translation succeeded. */
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
