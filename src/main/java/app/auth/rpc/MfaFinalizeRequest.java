/*
 * Immutable body joining the pending token with the verification id and code, the two values a
 * VerificationCredential holds.
 */
package app.auth.rpc;

public final class MfaFinalizeRequest {
    public final String pendingToken, verificationId, verificationCode;

    public MfaFinalizeRequest(String pendingToken, String verificationId, String verificationCode) {
        this.pendingToken = pendingToken;
        this.verificationId = verificationId;
        this.verificationCode = verificationCode;
    }
}
