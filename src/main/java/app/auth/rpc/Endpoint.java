/*
 * Joins base URL, call path and API key: B + /deleteAccount + ?key=K.
 */
package app.auth.rpc;

public final class Endpoint {
    private final String baseUrl;
    public final RequestHeaders headers;

    public Endpoint(String baseUrl, RequestHeaders headers) {
        this.baseUrl = baseUrl;
        this.headers = headers;
    }

    public String buildUrl(String path, String apiKey) {
        return baseUrl + path + "?key=" + apiKey;
    }
}
