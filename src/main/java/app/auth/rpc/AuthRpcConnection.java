/*
 * Builds three endpoints from one base URL and posts each named backend call to its path. All
 * endpoints share one RequestHeaders made from the package name and client info. Each call method
 * picks an endpoint and path, then hands the request to post, which ApiCallDispatcher and
 * RpcCallback also use within the package. The answer reaches the caller's RpcCallback as a raw
 * JSONObject.
 */
package app.auth.rpc;

import android.content.Context;
import app.sdk.platform.core.tasks.runtime.shared.AuthUtils;
import org.json.JSONObject;

/**
 * The backend's calls. Its base URL is the system property {@link #ENDPOINT_SETTING}.
 */
public final class AuthRpcConnection {
    public static final String ENDPOINT_SETTING = "app.auth.rpc.endpoint";
    public final String apiKey;
    public final Endpoint primaryEndpoint, mfaEndpoint, tokenEndpoint;
    private final RequestHeaders headers;

    public AuthRpcConnection(Context context, String apiKey, ClientInfoProvider clientInfo) {
        // The property is read once, here, so a later change to it does not reach this
        // connection's endpoints.
        String baseUrl = System.getProperty(ENDPOINT_SETTING);
        this.apiKey = apiKey;
        this.headers = new RequestHeaders(context.getPackageName(), clientInfo);
        // With base B, signUpNewUser posts to B/v3/relyingparty/signupNewUser?key=<apiKey>.
        this.primaryEndpoint = new Endpoint(baseUrl + "/v3/relyingparty", headers);
        this.mfaEndpoint = new Endpoint(baseUrl + "/v2/accounts", headers);
        this.tokenEndpoint = new Endpoint(baseUrl + "/v1", headers);
    }

    public RequestHeaders headers() {
        return headers;
    }

    /** Posts the request; the answer goes to the callback as the JSONObject it is. */
    void post(Endpoint endpoint, String path, Object request, RpcCallback callback) {
        // JSONObject.class makes AuthUtils hand back the parsed object unchanged, which is why
        // RpcCallback.onResponse can cast the answer to JSONObject.
        AuthUtils.postRequest(endpoint.buildUrl(path, apiKey), request, callback, JSONObject.class, endpoint.headers);
    }

    public void setAccountInfo(AccountUpdateRequest request, RpcCallback callback) {
        post(primaryEndpoint, "/setAccountInfo", request, callback);
    }

    public void sendOobCode(OobCodeRequest request, RpcCallback callback) {
        post(primaryEndpoint, "/getOobConfirmationCode", request, callback);
    }

    public void deleteAccount(DeleteAccountRequest request, RpcCallback callback) {
        post(primaryEndpoint, "/deleteAccount", request, callback);
    }

    public void signUpNewUser(SignUpRequest request, RpcCallback callback) {
        post(primaryEndpoint, "/signupNewUser", request, callback);
    }

    public void applyActionCode(ActionCodeRequest request, RpcCallback callback) {
        post(primaryEndpoint, "/setAccountInfo", request, callback);
    }

    public void verifyAssertion(String idToken, AssertionRequest request, RpcCallback callback) {
        // A non-null idToken is put over the request's own fields, replacing any idToken field the
        // request declares.
        post(primaryEndpoint, "/verifyAssertion", AuthUtils.toJson(request, "idToken", idToken), callback);
    }

    public void verifyPhoneNumber(String idToken, PhoneVerificationRequest request, RpcCallback callback) {
        post(primaryEndpoint, "/verifyPhoneNumber", AuthUtils.toJson(request, "idToken", idToken), callback);
    }
}
