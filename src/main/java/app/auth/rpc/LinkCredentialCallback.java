/*
 * Once withToken answers, posts the assertion's fields and the fresh id token to /verifyAssertion.
 */
package app.auth.rpc;

public final class LinkCredentialCallback extends RpcCallback {
    public LinkCredentialCallback(ApiCallDispatcher dispatcher, AssertionRequest assertion, RpcCallback next) {
        super(dispatcher, next, "/verifyAssertion", assertion);
    }
}
