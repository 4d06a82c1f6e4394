// Stand-in for RxHttp's entry class (RxHttp): holds the API base URL and starts form POST requests.
package h.f.i;

public final class v {

    private static String baseUrl = "";

    private v() {
    }

    /** The base URL every request path is appended to (App hands on its setting). */
    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    /** A form POST to the base URL plus {@code path}. */
    public static x q(String path) {
        return new x(baseUrl + path);
    }
}
