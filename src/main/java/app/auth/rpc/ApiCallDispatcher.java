package app.auth.rpc;

import app.sdk.platform.core.tasks.runtime.shared.AuthUtils;

public final class ApiCallDispatcher {
    public final AuthRpcConnection api;

    public ApiCallDispatcher(AuthRpcConnection api) {
        this.api = api;
    }

    /** Trades the refresh token for a fresh id token; the answer goes to the callback, which makes the call. */
    public void withToken(String refreshToken, RpcCallback callback) {
        api.post(api.tokenEndpoint, "/token", AuthUtils.toJson(null, "grant_type", "refresh_token", "refresh_token", refreshToken), callback);
    }

    public void signInWithEmailLink(EmailLinkSignInRequest request, RpcCallback callback) {
        api.post(api.primaryEndpoint, "/emailLinkSignin", request, callback);
    }
}
