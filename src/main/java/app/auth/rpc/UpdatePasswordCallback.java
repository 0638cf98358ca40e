/*
 * After withToken answers, posts the ProfileChange as the request object to /setAccountInfo with
 * the fresh id token.
 */
package app.auth.rpc;

import app.sdk.cloud.auth.ProfileChange;

public final class UpdatePasswordCallback extends RpcCallback {
    public UpdatePasswordCallback(ApiCallDispatcher dispatcher, ProfileChange profileChange, RpcCallback next) {
        super(dispatcher, next, "/setAccountInfo", profileChange);
    }
}
