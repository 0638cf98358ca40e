/*
 * Single flag, false by default; LinkCredentialCallback passes it as the request object to
 * RpcCallback.
 */
package app.auth.rpc;

public final class AssertionRequest {
    public boolean returnIdpCredential;
}
