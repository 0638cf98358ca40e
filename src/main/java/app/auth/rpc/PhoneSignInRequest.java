/*
 * Immutable body combining an id token and tenant id with the verification id and code a
 * VerificationCredential carries; PhoneSignInCallback posts its fields to /verifyPhoneNumber.
 */
package app.auth.rpc;

public final class PhoneSignInRequest {
    public final String idToken, verificationId, verificationCode, tenantId;

    public PhoneSignInRequest(String idToken, String verificationId, String verificationCode, String tenantId) {
        this.idToken = idToken;
        this.verificationId = verificationId;
        this.verificationCode = verificationCode;
        this.tenantId = tenantId;
    }
}
