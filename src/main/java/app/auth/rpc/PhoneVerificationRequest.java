/*
 * Immutable verification id and code pair; CustomCredentialCallback posts it to
 * /verifyPhoneNumber, and it carries no tenant id.
 */
package app.auth.rpc;

public final class PhoneVerificationRequest {
    public final String verificationId, verificationCode;

    public PhoneVerificationRequest(String verificationId, String verificationCode) {
        this.verificationId = verificationId;
        this.verificationCode = verificationCode;
    }
}
