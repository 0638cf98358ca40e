package app.auth.rpc;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import app.sdk.cloud.auth.EmailCredential;
import app.sdk.cloud.auth.LinkSettings;
import app.sdk.cloud.auth.ProfileChange;
import app.sdk.cloud.auth.VerificationCredential;
import app.sdk.platform.core.tasks.runtime.shared.AuthUtils;
import app.sdk.platform.services.common.logging.TaggedLogger;

/**
 * Handles the authentication service calls and forwards them to the backend endpoints.
 */
public final class AuthRpcHandler extends RpcServiceStub {
    public static final TaggedLogger logger = new TaggedLogger("FirebaseAuth", "FirebaseAuthFallback:");
    public final ApiCallDispatcher handler;
    public final RequestTracker store;

    public AuthRpcHandler(Context context, String apiKey) {
        AuthUtils.checkNotNull(context);
        ClientInfoProvider clientInfo = new ClientInfoProvider(ClientInfoProvider.getClientVersion());
        AuthUtils.checkNotEmpty(apiKey);
        this.handler = new ApiCallDispatcher(new AuthRpcConnection(context, apiKey, clientInfo));
        this.store = new RequestTracker(context);
    }

    @Override
    public final void signInWithIdpCredential(IdpSignInParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotNull(params.credential);
        AuthUtils.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.handler;
        EmailCredential credential = params.credential;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        AuthUtils.checkNotNull(credential);
        AuthUtils.checkNotNull(callback);
        if (credential.forLinking) {
            dispatcher.withToken(credential.idToken, new EmailLinkTokenCallback(dispatcher, credential, callback));
            return;
        }
        EmailLinkSignInRequest request = new EmailLinkSignInRequest(credential, null);
        dispatcher.signInWithEmailLink(request, callback);
    }

    @Override
    public final void fetchProvidersForEmail(FetchProvidersParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotEmpty(params.token);
        AuthUtils.checkNotNull(callbacks);
        this.handler.withToken(params.token, new FetchProvidersCallback(this.handler, new LoggedCallback(callbacks, logger)));
    }

    @Override
    public final void createUserWithEmailAndPassword(CreateUserParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotEmpty(params.email);
        AuthUtils.checkNotEmpty(params.token);
        AuthUtils.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.handler;
        String email = params.email;
        String token = params.token;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        AuthUtils.checkNotEmpty(email);
        AuthUtils.checkNotEmpty(token);
        AuthUtils.checkNotNull(callback);
        dispatcher.withToken(token, new CreateUserCallback(dispatcher, email, callback));
    }

    @Override
    public final void sendVerificationCode(SendCodeParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(callbacks);
        AuthUtils.checkNotNull(params);
        SendCodeRequest request = params.request;
        AuthUtils.checkNotNull(request);
        String phoneNumber = request.phoneNumber;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        // A request for this number is already pending: attach to it unless a resend is forced.
        if (this.store.isTracked(phoneNumber)) {
            if (request.forceResend) {
                this.store.clear(phoneNumber);
            } else {
                this.store.addCallback(callback, phoneNumber);
                return;
            }
        }
        long timeout = request.timeoutMillis;
        boolean useAppHash = request.useAppHash;
        if (shouldAppendAppHash(timeout, useAppHash)) {
            request.appSignature = new AppSignature(this.store.getAppHash());
        }
        this.store.track(phoneNumber, callback, timeout, useAppHash);
        ApiCallDispatcher dispatcher = this.handler;
        TrackedCallback trackedCallback = new TrackedCallback(this.store, callback, phoneNumber);
        AuthUtils.checkNotEmpty(request.phoneNumber);
        AuthUtils.checkNotNull(trackedCallback);
        SendCodeCallback sendCodeCallback = new SendCodeCallback(trackedCallback);
        AuthRpcConnection connection = (AuthRpcConnection) dispatcher.api;
        AuthUtils.checkNotNull(request);
        AuthUtils.checkNotNull(sendCodeCallback);
        if (!TextUtils.isEmpty(request.tenantId)) {
            connection.headers().tenantId = request.tenantId;
        }
        Endpoint endpoint = connection.primaryEndpoint;
        AuthUtils.postRequest(endpoint.buildUrl("/sendVerificationCode", connection.apiSettings), request, sendCodeCallback, SendCodeResponse.class, endpoint.config);
    }

    @Override
    public final void sendPasswordResetEmail(PasswordResetParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotEmpty(params.token);
        AuthUtils.checkNotNull(callbacks);
        this.handler.withToken(params.token, new PasswordResetCallback(this.handler, params.email, new LoggedCallback(callbacks, logger)));
    }

    @Override
    public final void sendEmailLink(EmailLinkParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotEmpty(params.token);
        AuthUtils.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.handler;
        String token = params.token;
        String tenantId = params.tenantId;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        AuthUtils.checkNotEmpty(token);
        AuthUtils.checkNotNull(callback);
        dispatcher.api.setAccountInfo(new AccountUpdateRequest(token, null, tenantId), new EmailLinkCallback(callback));
    }

    @Override
    public final void linkWithCredential(LinkWithCredentialParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotEmpty(params.email);
        AuthUtils.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.handler;
        String email = params.email;
        LinkSettings settings = params.settings;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        AuthUtils.checkNotEmpty(email);
        AuthUtils.checkNotNull(callback);
        OobCodeRequest request = new OobCodeRequest(4);
        AuthUtils.checkNotEmpty(email);
        request.email = email;
        if (settings != null) {
            AuthUtils.checkNotNull(settings);
            request.settings = settings;
        }
        AuthUtils.checkNotNull(request);
        AuthUtils.checkNotNull(callback);
        dispatcher.api.sendOobCode(request, new OobCodeCallback(callback));
    }

    @Override
    public final void signInWithCustomCredential(CustomCredentialParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(callbacks);
        AuthUtils.checkNotNull(params);
        VerificationCredential credential = params.credential;
        AuthUtils.checkNotNull(credential);
        VerificationCredential verificationCredential = (VerificationCredential) credential;
        String token = params.token;
        AuthUtils.checkNotEmpty(token);
        ApiCallDispatcher dispatcher = this.handler;
        PhoneVerificationRequest request = AuthUtils.toVerificationRequest(verificationCredential);
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        AuthUtils.checkNotEmpty(token);
        AuthUtils.checkNotNull(request);
        AuthUtils.checkNotNull(callback);
        dispatcher.withToken(token, new CustomCredentialCallback(dispatcher, request, callback));
    }

    @Override
    public final void startMfaEnrollment(MfaEnrollmentParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotNull(callbacks);
        String phoneNumber = params.phoneNumber;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (this.store.isTracked(phoneNumber)) {
            if (params.forceResend) {
                this.store.clear(phoneNumber);
            } else {
                this.store.addCallback(callback, phoneNumber);
                return;
            }
        }
        long timeout = params.timeoutMillis;
        boolean useAppHash = params.useAppHash;
        AuthUtils.checkNotEmpty(params.phoneNumber);
        MfaEnrollmentStartRequest request = new MfaEnrollmentStartRequest(params.idToken, params.phoneNumber, params.recaptchaToken, params.safetyNetToken, params.tenantId);
        if (shouldAppendAppHash(timeout, useAppHash)) {
            request.appSignature = new AppSignature(this.store.getAppHash());
        }
        this.store.track(phoneNumber, callback, timeout, useAppHash);
        ApiCallDispatcher dispatcher = this.handler;
        TrackedCallback trackedCallback = new TrackedCallback(this.store, callback, phoneNumber);
        AuthUtils.checkNotNull(request);
        AuthUtils.checkNotNull(trackedCallback);
        MfaEnrollmentCallback enrollmentCallback = new MfaEnrollmentCallback(trackedCallback);
        AuthRpcConnection connection = (AuthRpcConnection) dispatcher.api;
        AuthUtils.checkNotNull(request);
        AuthUtils.checkNotNull(enrollmentCallback);
        if (!TextUtils.isEmpty(request.tenantId)) {
            connection.headers().tenantId = request.tenantId;
        }
        Endpoint endpoint = connection.mfaEndpoint;
        AuthUtils.postRequest(endpoint.buildUrl("/mfaEnrollment:start", connection.apiSettings), request, enrollmentCallback, MfaEnrollmentStartResponse.class, endpoint.config);
    }

    @Override
    public final void updateProfile(UpdateProfileParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotEmpty(params.token);
        AuthUtils.checkNotEmpty(params.email);
        AuthUtils.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.handler;
        String token = params.token;
        String email = params.email;
        String tenantId = params.tenantId;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        AuthUtils.checkNotEmpty(token);
        AuthUtils.checkNotEmpty(email);
        AuthUtils.checkNotNull(callback);
        dispatcher.api.setAccountInfo(new AccountUpdateRequest(token, email, tenantId), new ProfileUpdateCallback(callback));
    }

    @Override
    public final void deleteAccount(DeleteAccountParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotNull(callbacks);
        AuthUtils.checkNotEmpty(params.token);
        ApiCallDispatcher dispatcher = this.handler;
        String token = params.token;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        AuthUtils.checkNotEmpty(token);
        AuthUtils.checkNotNull(callback);
        dispatcher.api.deleteAccount(new DeleteAccountRequest(token), new DeleteAccountCallback(callback));
    }

    @Override
    public final void reauthenticateWithCredential(ReauthWithCredentialParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        LinkSettings settings = params.settings;
        String email = params.email;
        String idToken = params.idToken;
        AuthUtils.checkNotEmpty(email);
        AuthUtils.checkNotEmpty(idToken);
        AuthUtils.checkNotNull(settings);
        OobCodeRequest request = new OobCodeRequest(settings, idToken, email);
        ApiCallDispatcher dispatcher = this.handler;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        AuthUtils.checkNotNull(request);
        AuthUtils.checkNotNull(callback);
        dispatcher.api.sendOobCode(request, new OobCodeCallback(callback));
    }

    @Override
    public final void createAuthUri(AuthUriParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotEmpty(params.identifier);
        ApiCallDispatcher dispatcher = this.handler;
        String identifier = params.identifier;
        String continueUri = params.continueUri;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        AuthUtils.checkNotEmpty(identifier);
        AuthUtils.checkNotNull(callback);
        CreateAuthUriRequest request = new CreateAuthUriRequest(identifier, continueUri);
        CreateAuthUriCallback authUriCallback = new CreateAuthUriCallback(callback);
        AuthRpcConnection connection = (AuthRpcConnection) dispatcher.api;
        AuthUtils.checkNotNull(request);
        AuthUtils.checkNotNull(authUriCallback);
        Endpoint endpoint = connection.primaryEndpoint;
        AuthUtils.postRequest(endpoint.buildUrl("/createAuthUri", connection.apiSettings), request, authUriCallback, CreateAuthUriResponse.class, endpoint.config);
    }

    @Override
    public final void updatePassword(UpdatePasswordParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotEmpty(params.token);
        AuthUtils.checkNotNull(params.profileChange);
        AuthUtils.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.handler;
        String token = params.token;
        ProfileChange profileChange = params.profileChange;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        AuthUtils.checkNotEmpty(token);
        AuthUtils.checkNotNull(profileChange);
        AuthUtils.checkNotNull(callback);
        dispatcher.withToken(token, new UpdatePasswordCallback(dispatcher, profileChange, callback));
    }

    @Override
    public final void finalizeMfaSignIn(MfaFinalizeParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.handler;
        String pendingToken = params.pendingToken;
        VerificationCredential credential = params.credential;
        String verificationId = credential.verificationId;
        String verificationCode = credential.verificationCode;
        AuthUtils.checkNotEmpty(verificationCode);
        AuthUtils.checkNotEmpty(verificationId);
        MfaFinalizeRequest request = new MfaFinalizeRequest(pendingToken, verificationId, verificationCode);
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        AuthUtils.checkNotNull(request);
        AuthUtils.checkNotNull(callback);
        MfaFinalizeCallback finalizeCallback = new MfaFinalizeCallback(dispatcher, callback);
        AuthRpcConnection connection = (AuthRpcConnection) dispatcher.api;
        AuthUtils.checkNotNull(request);
        AuthUtils.checkNotNull(finalizeCallback);
        Endpoint endpoint = connection.mfaEndpoint;
        AuthUtils.postRequest(endpoint.buildUrl("/mfaSignIn:finalize", connection.apiSettings), request, finalizeCallback, MfaFinalizeResponse.class, endpoint.config);
    }

    @Override
    public final void sendEmailVerification(EmailVerificationParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotEmpty(params.oobCode);
        AuthUtils.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.handler;
        String oobCode = params.oobCode;
        String tenantId = params.tenantId;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        AuthUtils.checkNotEmpty(oobCode);
        AuthUtils.checkNotNull(callback);
        ActionCodeRequest request = new ActionCodeRequest();
        AuthUtils.checkNotEmpty(oobCode);
        request.oobCode = oobCode;
        request.tenantId = tenantId;
        dispatcher.api.applyActionCode(request, new EmailVerificationCallback(callback));
    }

    @Override
    public final void signInWithEmailAndPassword(EmailPasswordParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.handler;
        String token = params.token;
        String password = params.password;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        AuthUtils.checkNotEmpty(token);
        AuthUtils.checkNotEmpty(password);
        AuthUtils.checkNotNull(callback);
        dispatcher.withToken(token, new EmailPasswordSignInCallback(dispatcher, password, callback));
    }

    @Override
    public final void fetchSignInMethods(FetchSignInParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.handler;
        String tenantId = params.tenantId;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        AuthUtils.checkNotNull(callback);
        dispatcher.api.signUpNewUser(new SignUpRequest(tenantId), new FetchSignInMethodsCallback(dispatcher, callback));
    }

    @Override
    public final void verifyPassword(VerifyPasswordParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotEmpty(params.email);
        AuthUtils.checkNotEmpty(params.password);
        AuthUtils.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.handler;
        String email = params.email;
        String password = params.password;
        String tenantId = params.tenantId;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        AuthUtils.checkNotEmpty(email);
        AuthUtils.checkNotEmpty(password);
        AuthUtils.checkNotNull(callback);
        VerifyPasswordRequest request = new VerifyPasswordRequest(email, password, tenantId);
        VerifyPasswordCallback passwordCallback = new VerifyPasswordCallback(dispatcher, callback);
        AuthRpcConnection connection = (AuthRpcConnection) dispatcher.api;
        AuthUtils.checkNotNull(request);
        AuthUtils.checkNotNull(passwordCallback);
        Endpoint endpoint = connection.primaryEndpoint;
        AuthUtils.postRequest(endpoint.buildUrl("/verifyPassword", connection.apiSettings), request, passwordCallback, VerifyPasswordResponse.class, endpoint.config);
    }

    @Override
    public final void confirmPasswordReset(ConfirmResetParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotEmpty(params.token);
        AuthUtils.checkNotEmpty(params.newPassword);
        AuthUtils.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.handler;
        String token = params.token;
        String newPassword = params.newPassword;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        AuthUtils.checkNotEmpty(token);
        AuthUtils.checkNotEmpty(newPassword);
        AuthUtils.checkNotNull(callback);
        dispatcher.withToken(token, new ConfirmResetCallback(dispatcher, newPassword, callback));
    }

    @Override
    public final void startMfaSignIn(MfaSignInParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotNull(callbacks);
        String phoneNumber = params.factorInfo.phoneNumber;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (this.store.isTracked(phoneNumber)) {
            if (params.forceResend) {
                this.store.clear(phoneNumber);
            } else {
                this.store.addCallback(callback, phoneNumber);
                return;
            }
        }
        long timeout = params.timeoutMillis;
        boolean useAppHash = params.useAppHash;
        AuthUtils.checkNotEmpty(params.factorInfo.phoneNumber);
        MfaSignInStartRequest request = new MfaSignInStartRequest(params.pendingToken, params.factorInfo.enrollmentId, params.factorInfo.phoneNumber, params.recaptchaToken, params.safetyNetToken, params.tenantId);
        if (shouldAppendAppHash(timeout, useAppHash)) {
            request.appSignature = new AppSignature(this.store.getAppHash());
        }
        this.store.track(phoneNumber, callback, timeout, useAppHash);
        ApiCallDispatcher dispatcher = this.handler;
        TrackedCallback trackedCallback = new TrackedCallback(this.store, callback, phoneNumber);
        AuthUtils.checkNotNull(request);
        AuthUtils.checkNotNull(trackedCallback);
        MfaSignInStartCallback signInCallback = new MfaSignInStartCallback(trackedCallback);
        AuthRpcConnection connection = (AuthRpcConnection) dispatcher.api;
        AuthUtils.checkNotNull(request);
        AuthUtils.checkNotNull(signInCallback);
        if (!TextUtils.isEmpty(request.tenantId)) {
            connection.headers().tenantId = request.tenantId;
        }
        Endpoint endpoint = connection.mfaEndpoint;
        AuthUtils.postRequest(endpoint.buildUrl("/mfaSignIn:start", connection.apiSettings), request, signInCallback, MfaSignInStartResponse.class, endpoint.config);
    }

    @Override
    public final void reauthenticate(ReauthenticateParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotEmpty(params.email);
        AuthUtils.checkNotEmpty(params.password);
        AuthUtils.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.handler;
        String email = params.email;
        String password = params.password;
        String displayName = params.displayName;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        AuthUtils.checkNotEmpty(email);
        AuthUtils.checkNotEmpty(password);
        AuthUtils.checkNotNull(callback);
        dispatcher.api.signUpNewUser(new SignUpRequest(email, password, displayName), new ReauthenticateCallback(dispatcher, callback));
    }

    @Override
    public final void verifyCode(VerifyCodeParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotEmpty(params.token);
        AuthUtils.checkNotEmpty(params.code);
        AuthUtils.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.handler;
        String token = params.token;
        String code = params.code;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        AuthUtils.checkNotEmpty(token);
        AuthUtils.checkNotEmpty(code);
        AuthUtils.checkNotNull(callback);
        dispatcher.withToken(token, new VerifyCodeCallback(dispatcher, code, callback));
    }

    @Override
    public final void signInWithPhoneCredential(PhoneSignInParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.handler;
        String token = params.token;
        VerificationCredential credential = params.credential;
        String verificationId = credential.verificationId;
        String verificationCode = credential.verificationCode;
        String tenantId = params.tenantId;
        AuthUtils.checkNotEmpty(verificationCode);
        AuthUtils.checkNotEmpty(verificationId);
        PhoneSignInRequest request = new PhoneSignInRequest(token, verificationId, verificationCode, tenantId);
        String requestToken = params.token;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        AuthUtils.checkNotNull(request);
        AuthUtils.checkNotNull(callback);
        dispatcher.withToken(requestToken, new PhoneSignInCallback(dispatcher, request, callback));
    }

    @Override
    public final void linkCredential(LinkCredentialParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotEmpty(params.token);
        AuthUtils.checkNotNull(params.assertion);
        AuthUtils.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.handler;
        String token = params.token;
        AssertionRequest assertion = params.assertion;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        AuthUtils.checkNotEmpty(token);
        AuthUtils.checkNotNull(assertion);
        AuthUtils.checkNotNull(callback);
        dispatcher.withToken(token, new LinkCredentialCallback(dispatcher, assertion, callback));
    }

    @Override
    public final void verifyPhoneNumber(VerifyPhoneParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotEmpty(params.email);
        AuthUtils.checkNotEmpty(params.password);
        AuthUtils.checkNotEmpty(params.token);
        AuthUtils.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.handler;
        String email = params.email;
        String password = params.password;
        String token = params.token;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        AuthUtils.checkNotEmpty(email);
        AuthUtils.checkNotEmpty(password);
        AuthUtils.checkNotEmpty(token);
        AuthUtils.checkNotNull(callback);
        dispatcher.withToken(token, new VerifyPhoneNumberCallback(dispatcher, email, password, callback));
    }

    @Override
    public final void getRecaptchaParams(RecaptchaParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotEmpty(params.token);
        AuthUtils.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.handler;
        String token = params.token;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        AuthUtils.checkNotEmpty(token);
        AuthUtils.checkNotNull(callback);
        dispatcher.withToken(token, new RecaptchaParamsCallback(dispatcher, callback));
    }

    @Override
    public final void setFirebaseUiVersion(UiVersionParams params, AuthCallbacks callbacks) {
        boolean enabled = true;
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotNull(callbacks);
        String version = params.version;
        TaggedLogger log = logger;
        AuthUtils.checkNotNull(callbacks);
        AuthUtils.checkNotNull(log);
        RequestHeaders headers = ((AuthRpcConnection) this.handler.api).headers();
        if (headers == null) {
            throw null;
        }
        if (TextUtils.isEmpty(version)) {
            enabled = false;
        }
        headers.firebaseUiEnabled = enabled;
        try {
            callbacks.onSuccess();
        } catch (RemoteException e) {
            Log.e(log.tag, log.format("RemoteException when setting FirebaseUI Version", new Object[0]), e);
        }
    }

    /**
     * Returns whether the app hash should be added: only with a positive timeout and when requested.
     */
    public static boolean shouldAppendAppHash(long timeout, boolean requested) {
        if (timeout > 0 && requested) {
            return true;
        }
        Log.w(logger.tag, logger.format("App hash will not be appended to the request.", new Object[0]));
        return false;
    }

    @Override
    public final void signInAnonymously(AnonymousSignInParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotNull(params.assertion);
        AuthUtils.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.handler;
        AssertionRequest assertion = params.assertion;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        AuthUtils.checkNotNull(assertion);
        AuthUtils.checkNotNull(callback);
        assertion.returnIdpCredential = true;
        dispatcher.api.verifyAssertion(null, assertion, new AnonymousSignInCallback(dispatcher, callback));
    }

    @Override
    public final void reloadUser(ReloadUserParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(callbacks);
        AuthUtils.checkNotNull(params);
        VerificationCredential credential = params.credential;
        AuthUtils.checkNotNull(credential);
        VerificationCredential verificationCredential = (VerificationCredential) credential;
        ApiCallDispatcher dispatcher = this.handler;
        PhoneVerificationRequest request = AuthUtils.toVerificationRequest(verificationCredential);
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        AuthUtils.checkNotNull(request);
        AuthUtils.checkNotNull(callback);
        dispatcher.api.verifyPhoneNumber(null, request, new ReloadUserCallback(dispatcher, callback));
    }

    @Override
    public final void changeEmail(ChangeEmailParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotEmpty(params.newEmail);
        AuthUtils.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.handler;
        String newEmail = params.newEmail;
        LinkSettings settings = params.settings;
        String tenantId = params.tenantId;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        AuthUtils.checkNotEmpty(newEmail);
        AuthUtils.checkNotNull(callback);
        OobCodeRequest request = new OobCodeRequest(settings.requestType);
        AuthUtils.checkNotEmpty(newEmail);
        request.newEmail = newEmail;
        AuthUtils.checkNotNull(settings);
        request.settings = settings;
        request.tenantId = tenantId;
        dispatcher.api.sendOobCode(request, new ChangeEmailCallback(callback));
    }

    @Override
    public final void verifyCustomToken(CustomTokenParams params, AuthCallbacks callbacks) {
        AuthUtils.checkNotNull(params);
        AuthUtils.checkNotEmpty(params.token);
        AuthUtils.checkNotNull(callbacks);
        CustomTokenRequest request = new CustomTokenRequest(params.token, params.tenantId);
        ApiCallDispatcher dispatcher = this.handler;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        AuthUtils.checkNotNull(request);
        AuthUtils.checkNotNull(callback);
        CustomTokenCallback tokenCallback = new CustomTokenCallback(dispatcher, callback);
        AuthRpcConnection connection = (AuthRpcConnection) dispatcher.api;
        AuthUtils.checkNotNull(request);
        AuthUtils.checkNotNull(tokenCallback);
        Endpoint endpoint = connection.primaryEndpoint;
        AuthUtils.postRequest(endpoint.buildUrl("/verifyCustomToken", connection.apiSettings), request, tokenCallback, CustomTokenResponse.class, endpoint.config);
    }
}
