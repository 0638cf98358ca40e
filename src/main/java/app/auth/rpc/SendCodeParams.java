/*
 * Wraps one SendCodeRequest in a public mutable field.
 */
package app.auth.rpc;

public final class SendCodeParams {
    public SendCodeRequest request;
}
