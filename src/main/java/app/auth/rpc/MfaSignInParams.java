/*
 * Input to startMfaSignIn; FactorInfo nests phoneNumber and enrollmentId, while the flags and
 * timeout default to false and zero.
 */
package app.auth.rpc;

public final class MfaSignInParams {
    public FactorInfo factorInfo;
    public String pendingToken, recaptchaToken, safetyNetToken, tenantId;
    public boolean forceResend, useAppHash;
    public long timeoutMillis;

    public static final class FactorInfo {
        public String phoneNumber, enrollmentId;
    }
}
