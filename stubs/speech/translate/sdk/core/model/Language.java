// Stand-in for the speech translation SDK's Language: the languages the app recognises, with their codes.
package speech.translate.sdk.core.model;

public enum Language {
    Chinese("zh"),
    Italian("it"),
    Spanish("spa");

    private final String code;

    Language(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
