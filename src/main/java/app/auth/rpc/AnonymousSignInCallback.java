/*
 * Path-less step: hands answers and failures straight on to next, making no further call.
 */
package app.auth.rpc;

public final class AnonymousSignInCallback extends RpcCallback {
    public AnonymousSignInCallback(ApiCallDispatcher dispatcher, RpcCallback next) {
        super(next);
    }
}
