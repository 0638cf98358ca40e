/*
 * Once withToken answers, posts the sign-in request's fields and the fresh id token to
 * /verifyPhoneNumber.
 */
package app.auth.rpc;

public final class PhoneSignInCallback extends RpcCallback {
    public PhoneSignInCallback(ApiCallDispatcher dispatcher, PhoneSignInRequest request, RpcCallback next) {
        super(dispatcher, next, "/verifyPhoneNumber", request);
    }
}
