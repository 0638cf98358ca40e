/*
 * Input to fetchSignInMethods: only a tenant id, null until set.
 */
package app.auth.rpc;

public final class FetchSignInParams {
    public String tenantId;
}
