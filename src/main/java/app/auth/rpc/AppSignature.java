/*
 * Immutable wrapper for one hash string, held in the code-request classes' appSignature field.
 */
package app.auth.rpc;

public final class AppSignature {
    public final String appSignatureHash;

    public AppSignature(String appSignatureHash) {
        this.appSignatureHash = appSignatureHash;
    }
}
