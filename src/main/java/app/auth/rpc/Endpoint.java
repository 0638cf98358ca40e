package app.auth.rpc;

public final class Endpoint {
    private final String baseUrl;
    public final RequestHeaders config;

    public Endpoint(String baseUrl, RequestHeaders config) {
        this.baseUrl = baseUrl;
        this.config = config;
    }

    public String buildUrl(String path, String apiKey) {
        return baseUrl + path + "?key=" + apiKey;
    }
}
