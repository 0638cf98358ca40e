/*
 * Pass-through step: the answer or failure reaches next as it came.
 */
package app.auth.rpc;

public final class CreateAuthUriCallback extends RpcCallback {
    public CreateAuthUriCallback(RpcCallback next) {
        super(next);
    }
}
