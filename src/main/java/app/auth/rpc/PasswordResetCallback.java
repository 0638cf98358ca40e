package app.auth.rpc;

public final class PasswordResetCallback extends RpcCallback {
    public PasswordResetCallback(ApiCallDispatcher dispatcher, RpcCallback next) {
        super(dispatcher, next, "/getOobConfirmationCode", null);
    }
}
