/*
 * Six strings are fixed at construction, matching MfaSignInParams' pendingToken, tokens and
 * tenantId plus FactorInfo's enrollmentId and phoneNumber; appSignature stays mutable and null
 * until a hash is attached.
 */
package app.auth.rpc;

public final class MfaSignInStartRequest {
    public final String pendingToken, enrollmentId, phoneNumber, recaptchaToken, safetyNetToken, tenantId;
    public AppSignature appSignature;

    public MfaSignInStartRequest(String pendingToken, String enrollmentId, String phoneNumber, String recaptchaToken, String safetyNetToken, String tenantId) {
        this.pendingToken = pendingToken;
        this.enrollmentId = enrollmentId;
        this.phoneNumber = phoneNumber;
        this.recaptchaToken = recaptchaToken;
        this.safetyNetToken = safetyNetToken;
        this.tenantId = tenantId;
    }
}
