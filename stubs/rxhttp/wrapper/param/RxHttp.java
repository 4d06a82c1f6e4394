// Stand-in for RxHttp's entry class (RxHttp): holds the API base URL and starts form POST requests.
package rxhttp.wrapper.param;

public final class RxHttp {

    private static String baseUrl = "";

    private RxHttp() {
    }

    /** The base URL every request path is appended to (App hands on its setting). */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    /** A form POST to the base URL plus {@code path}. */
    public static RxHttpFormParam postForm(String path) {
        return new RxHttpFormParam(baseUrl + path);
    }
}
