package app.auth.rpc;

/**
 * Asks for a verification code by SMS. Transient fields stay on the device (left out of the JSON).
 */
public final class SendCodeRequest {
    public String phoneNumber, tenantId;
    public AppSignature appSignature;
    public transient boolean forceResend, useAppHash;
    public transient long timeoutMillis;
}
