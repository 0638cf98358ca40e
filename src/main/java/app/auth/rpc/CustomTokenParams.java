/*
 * Input to verifyCustomToken: the token and tenant id, mutable and null until set.
 */
package app.auth.rpc;

public final class CustomTokenParams {
    public String token, tenantId;
}
