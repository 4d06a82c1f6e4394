// Stand-in for the speech translation SDK's TranslateConfig: the app id and secret key of the cloud
// account. The stand-in needs no account, so it keeps neither.
package speech.translate.sdk.core;

public final class TranslateConfig {

    public TranslateConfig(String appId, String secretKey) {
    }
}
