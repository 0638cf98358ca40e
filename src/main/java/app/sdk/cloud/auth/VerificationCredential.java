/*
 * Verification id and code pair, the values the phone requests copy out.
 */
package app.sdk.cloud.auth;

public final class VerificationCredential {
    public String verificationId, verificationCode;
}
