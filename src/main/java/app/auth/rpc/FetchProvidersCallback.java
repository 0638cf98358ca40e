/*
 * Posts /getAccountInfo after withToken, passing no request object or extra fields beyond the
 * fresh idToken.
 */
package app.auth.rpc;

public final class FetchProvidersCallback extends RpcCallback {
    public FetchProvidersCallback(ApiCallDispatcher dispatcher, RpcCallback next) {
        super(dispatcher, next, "/getAccountInfo", null);
    }
}
