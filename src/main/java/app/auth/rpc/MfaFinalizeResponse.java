/*
 * Answer with the idToken and refreshToken, null until filled.
 */
package app.auth.rpc;

public final class MfaFinalizeResponse {
    public String idToken, refreshToken;
}
