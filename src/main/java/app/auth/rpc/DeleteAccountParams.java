/*
 * Input to deleteAccount: a single token, null until a caller sets it.
 */
package app.auth.rpc;

public final class DeleteAccountParams {
    public String token;
}
