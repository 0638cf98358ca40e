/*
 * The constructor fixes five strings; appSignature alone is mutable and starts null, so it can be
 * attached after construction, wrapping a hash such as the one RequestTracker.getAppHash returns.
 */
package app.auth.rpc;

public final class MfaEnrollmentStartRequest {
    public final String idToken, phoneNumber, recaptchaToken, safetyNetToken, tenantId;
    public AppSignature appSignature;

    public MfaEnrollmentStartRequest(String idToken, String phoneNumber, String recaptchaToken, String safetyNetToken, String tenantId) {
        this.idToken = idToken;
        this.phoneNumber = phoneNumber;
        this.recaptchaToken = recaptchaToken;
        this.safetyNetToken = safetyNetToken;
        this.tenantId = tenantId;
    }
}
