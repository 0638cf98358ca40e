/*
 * After withToken answers, posts the request's fields plus the fresh idToken to
 * /verifyPhoneNumber.
 */
package app.auth.rpc;

public final class CustomCredentialCallback extends RpcCallback {
    public CustomCredentialCallback(ApiCallDispatcher dispatcher, PhoneVerificationRequest request, RpcCallback next) {
        super(dispatcher, next, "/verifyPhoneNumber", request);
    }
}
