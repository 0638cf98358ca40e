/*
 * Answer with idToken, refreshToken and localId, null until filled.
 */
package app.auth.rpc;

public final class VerifyPasswordResponse {
    public String idToken, refreshToken, localId;
}
