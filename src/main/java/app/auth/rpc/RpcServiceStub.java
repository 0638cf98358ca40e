/*
 * Declares one abstract entry point for each authentication operation, 32 in all. Each pairs a
 * mutable params holder with an AuthCallbacks, the interface LoggedCallback reports success or
 * failure to.
 */
package app.auth.rpc;

/**
 * The authentication service calls a host hands to its handler.
 */
public abstract class RpcServiceStub {
    public abstract void signInWithIdpCredential(IdpSignInParams params, AuthCallbacks callbacks);
    public abstract void fetchProvidersForEmail(FetchProvidersParams params, AuthCallbacks callbacks);
    /**
     * Its params carry an email and a token, the inputs that CreateUserCallback and
     * ApiCallDispatcher.withToken take.
     */
    public abstract void createUserWithEmailAndPassword(CreateUserParams params, AuthCallbacks callbacks);
    public abstract void sendVerificationCode(SendCodeParams params, AuthCallbacks callbacks);
    public abstract void sendPasswordResetEmail(PasswordResetParams params, AuthCallbacks callbacks);
    public abstract void sendEmailLink(EmailLinkParams params, AuthCallbacks callbacks);
    public abstract void linkWithCredential(LinkWithCredentialParams params, AuthCallbacks callbacks);
    /**
     * The credential's id and code fit a PhoneVerificationRequest, which CustomCredentialCallback
     * posts.
     */
    public abstract void signInWithCustomCredential(CustomCredentialParams params, AuthCallbacks callbacks);
    /**
     * MfaEnrollmentParams holds every MfaEnrollmentStartRequest string plus forceResend,
     * useAppHash and timeoutMillis, the extras RequestTracker.track takes.
     */
    public abstract void startMfaEnrollment(MfaEnrollmentParams params, AuthCallbacks callbacks);
    public abstract void updateProfile(UpdateProfileParams params, AuthCallbacks callbacks);
    public abstract void deleteAccount(DeleteAccountParams params, AuthCallbacks callbacks);
    public abstract void reauthenticateWithCredential(ReauthWithCredentialParams params, AuthCallbacks callbacks);
    public abstract void createAuthUri(AuthUriParams params, AuthCallbacks callbacks);
    public abstract void updatePassword(UpdatePasswordParams params, AuthCallbacks callbacks);
    /**
     * pendingToken and the credential's verification id and code together fill an
     * MfaFinalizeRequest.
     */
    public abstract void finalizeMfaSignIn(MfaFinalizeParams params, AuthCallbacks callbacks);
    public abstract void sendEmailVerification(EmailVerificationParams params, AuthCallbacks callbacks);
    public abstract void signInWithEmailAndPassword(EmailPasswordParams params, AuthCallbacks callbacks);
    public abstract void fetchSignInMethods(FetchSignInParams params, AuthCallbacks callbacks);
    /**
     * VerifyPasswordParams and VerifyPasswordRequest hold the same email, password and tenantId.
     */
    public abstract void verifyPassword(VerifyPasswordParams params, AuthCallbacks callbacks);
    /**
     * newPassword is the value ConfirmResetCallback sends as "password" to /setAccountInfo.
     */
    public abstract void confirmPasswordReset(ConfirmResetParams params, AuthCallbacks callbacks);
    /**
     * FactorInfo supplies the enrollmentId and phoneNumber that MfaSignInStartRequest needs
     * alongside pendingToken.
     */
    public abstract void startMfaSignIn(MfaSignInParams params, AuthCallbacks callbacks);
    public abstract void reauthenticate(ReauthenticateParams params, AuthCallbacks callbacks);
    /**
     * The code fits VerifyCodeCallback, which sends it as "oobCode".
     */
    public abstract void verifyCode(VerifyCodeParams params, AuthCallbacks callbacks);
    /**
     * Token, tenantId and the credential together supply every PhoneSignInRequest field.
     */
    public abstract void signInWithPhoneCredential(PhoneSignInParams params, AuthCallbacks callbacks);
    public abstract void linkCredential(LinkCredentialParams params, AuthCallbacks callbacks);
    /**
     * VerifyPhoneParams carries email, password and token, the inputs of VerifyPhoneNumberCallback
     * and withToken.
     */
    public abstract void verifyPhoneNumber(VerifyPhoneParams params, AuthCallbacks callbacks);
    public abstract void getRecaptchaParams(RecaptchaParams params, AuthCallbacks callbacks);
    /**
     * RequestHeaders adds "/FirebaseUI" to X-Client-Version only while its firebaseUiEnabled flag
     * is set.
     */
    public abstract void setFirebaseUiVersion(UiVersionParams params, AuthCallbacks callbacks);
    public abstract void signInAnonymously(AnonymousSignInParams params, AuthCallbacks callbacks);
    public abstract void reloadUser(ReloadUserParams params, AuthCallbacks callbacks);
    public abstract void changeEmail(ChangeEmailParams params, AuthCallbacks callbacks);
    /**
     * token and tenantId match CustomTokenRequest's two fields.
     */
    public abstract void verifyCustomToken(CustomTokenParams params, AuthCallbacks callbacks);
}
