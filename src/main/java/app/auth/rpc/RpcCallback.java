package app.auth.rpc;

import app.sdk.platform.core.tasks.runtime.shared.AuthUtils;
import org.json.JSONObject;

/**
 * One step of a backend call: hands the answer (or the failure) on to the next step. A step made with a
 * path follows a withToken call: it makes that call with the fresh id token, the request's fields and the
 * given name/value pairs, and hands on that call's answer. The sign-in steps, made with the dispatcher but
 * no path, hand their answer (the new tokens) on as it is.
 */
public class RpcCallback {
    final RpcCallback next;
    private final ApiCallDispatcher dispatcher;
    private final String path;
    private final JSONObject body;

    public RpcCallback(RpcCallback next) {
        this(null, next, null, null);
    }

    public RpcCallback(ApiCallDispatcher dispatcher, RpcCallback next, String path, Object request, String... fields) {
        this.next = next;
        this.dispatcher = dispatcher;
        this.path = path;
        this.body = path == null ? null : AuthUtils.toJson(request, fields);
    }

    public void onResponse(Object response) {
        if (path == null) {
            next.onResponse(response);
            return;
        }
        String idToken = ((JSONObject) response).optString("id_token");
        dispatcher.api.post(dispatcher.api.primaryEndpoint, path, AuthUtils.toJson(body, "idToken", idToken), next);
    }

    public void onFailure(String message) {
        next.onFailure(message);
    }
}
