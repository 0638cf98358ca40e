/*
 * Input to startMfaEnrollment; booleans default to false and timeoutMillis to zero until set.
 */
package app.auth.rpc;

public final class MfaEnrollmentParams {
    public String phoneNumber, idToken, recaptchaToken, safetyNetToken, tenantId;
    public boolean forceResend, useAppHash;
    public long timeoutMillis;
}
