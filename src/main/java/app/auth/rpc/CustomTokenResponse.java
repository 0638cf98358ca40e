/*
 * Answer carrying the idToken and refreshToken, both null until filled.
 */
package app.auth.rpc;

public final class CustomTokenResponse {
    public String idToken, refreshToken;
}
