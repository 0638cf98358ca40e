/*
 * Turns each incoming authentication call into one backend request and reports the result through
 * the caller's AuthCallbacks, which every method except the UI-version setter wraps in a
 * LoggedCallback tied to the shared logger. Each method checks its inputs with Preconditions and
 * then takes one of three routes: it hands a token to dispatcher.withToken together with a
 * step-specific callback, it calls a method on dispatcher.api directly, or it builds a URL on one
 * of the connection's endpoints and posts through AuthUtils.postRequest. The dispatcher and its
 * AuthRpcConnection are built once in the constructor and shared by every call. The three
 * phone-code flows (sendVerificationCode, startMfaEnrollment, startMfaSignIn) also share the
 * RequestTracker, keyed by phone number. It records each number before the request is posted, so a
 * repeat call for that number joins the pending one instead of sending again.
 */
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
import com.google.android.gms.common.internal.Preconditions;

/**
 * Handles the authentication service calls and forwards them to the backend endpoints.
 */
public final class AuthRpcHandler extends RpcServiceStub {
    /**
     * Static, so one tag and message prefix serve every instance; its tag and format feed the
     * direct Log calls here, and it is passed into each LoggedCallback.
     */
    public static final TaggedLogger logger = new TaggedLogger("FirebaseAuth", "FirebaseAuthFallback:");
    /**
     * Final and set only in the constructor; its api field is the AuthRpcConnection that the
     * direct calls and URL-building branches use, carrying the API key and endpoints.
     */
    public final ApiCallDispatcher dispatcher;
    /**
     * Holds pending code-send state per phone number. The code reads it with isTracked, adds to it
     * with track and addCallback, removes entries with clear, and asks it for the app hash placed
     * in request signatures.
     */
    public final RequestTracker tracker;

    /**
     * Requires a non-null context and a non-empty apiKey, otherwise a Preconditions check throws
     * and no dispatcher or tracker is created. The client version is read into a
     * ClientInfoProvider before the key is checked, and that provider goes into the single
     * AuthRpcConnection the dispatcher wraps.
     */
    public AuthRpcHandler(Context context, String apiKey) {
        Preconditions.checkNotNull(context);
        ClientInfoProvider clientInfo = new ClientInfoProvider(ClientInfoProvider.getClientVersion());
        Preconditions.checkNotEmpty(apiKey);
        this.dispatcher = new ApiCallDispatcher(new AuthRpcConnection(context, apiKey, clientInfo));
        this.tracker = new RequestTracker(context);
    }

    /**
     * Requires params, its credential and callbacks to be non-null. The credential's forLinking
     * flag picks the route. When it is set, the credential's idToken goes to withToken and
     * EmailLinkTokenCallback receives the credential and callback. When it is clear, an
     * EmailLinkSignInRequest, built with a null second argument, goes straight to
     * signInWithEmailLink.
     */
    @Override
    public final void signInWithIdpCredential(IdpSignInParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotNull(params.credential);
        Preconditions.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.dispatcher;
        EmailCredential credential = params.credential;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        // Throwing null raises a NullPointerException, so a missing dispatcher stops the call
        // before any request is built; the same guard recurs in most methods below.
        if (dispatcher == null) {
            throw null;
        }
        Preconditions.checkNotNull(credential);
        Preconditions.checkNotNull(callback);
        // The return keeps the linking route from also sending the direct sign-in request; with
        // forLinking false, only the request built below is sent.
        if (credential.forLinking) {
            dispatcher.withToken(credential.idToken, new EmailLinkTokenCallback(dispatcher, credential, callback));
            return;
        }
        EmailLinkSignInRequest request = new EmailLinkSignInRequest(credential, null);
        dispatcher.signInWithEmailLink(request, callback);
    }

    /**
     * Only the token is validated; no request object is built here, and FetchProvidersCallback
     * gets the same dispatcher and the logged callback to act on what withToken delivers.
     */
    @Override
    public final void fetchProvidersForEmail(FetchProvidersParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotEmpty(params.token);
        Preconditions.checkNotNull(callbacks);
        this.dispatcher.withToken(params.token, new FetchProvidersCallback(this.dispatcher, new LoggedCallback(callbacks, logger)));
    }

    /**
     * Email and token must be non-empty, both on params and again on the copied locals. No
     * password is read: the token goes to withToken and the email travels inside
     * CreateUserCallback.
     */
    @Override
    public final void createUserWithEmailAndPassword(CreateUserParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotEmpty(params.email);
        Preconditions.checkNotEmpty(params.token);
        Preconditions.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.dispatcher;
        String email = params.email;
        String token = params.token;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(token);
        Preconditions.checkNotNull(callback);
        dispatcher.withToken(token, new CreateUserCallback(dispatcher, email, callback));
    }

    /**
     * Callbacks and params are checked before params.request is read, so a null request fails on
     * its own check rather than at the phoneNumber read.
     */
    @Override
    public final void sendVerificationCode(SendCodeParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(callbacks);
        Preconditions.checkNotNull(params);
        SendCodeRequest request = params.request;
        Preconditions.checkNotNull(request);
        String phoneNumber = request.phoneNumber;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        // A request for this number is already pending: attach to it unless a resend is forced.
        if (this.tracker.isTracked(phoneNumber)) {
            // When a resend is forced, clear drops the pending entry and the code falls through to
            // a fresh send. For example, two calls for one number without forceResend produce one
            // post and two registered callbacks; the second returns right after addCallback.
            if (request.forceResend) {
                this.tracker.clear(phoneNumber);
            } else {
                this.tracker.addCallback(callback, phoneNumber);
                return;
            }
        }
        long timeout = request.timeoutMillis;
        boolean useAppHash = request.useAppHash;
        // The signature is added only for a positive timeout with the flag set. A timeout of 60000
        // with useAppHash true adds an AppSignature from the tracker's hash; a timeout of 0 leaves
        // the request unsigned and logs a warning.
        if (shouldAppendAppHash(timeout, useAppHash)) {
            request.appSignature = new AppSignature(this.tracker.getAppHash());
        }
        // Registration happens before the post, so a call for the same number that arrives while
        // this one is in flight finds it through isTracked above.
        this.tracker.track(phoneNumber, callback, timeout, useAppHash);
        ApiCallDispatcher dispatcher = this.dispatcher;
        // Results pass through a chain of wrappers: SendCodeCallback wraps TrackedCallback, which
        // wraps the LoggedCallback around the caller's callbacks. TrackedCallback is given the
        // tracker and the phone number as its key.
        TrackedCallback trackedCallback = new TrackedCallback(this.tracker, callback, phoneNumber);
        // Requires a non-empty phone number on the request before anything is posted.
        Preconditions.checkNotEmpty(request.phoneNumber);
        Preconditions.checkNotNull(trackedCallback);
        SendCodeCallback sendCodeCallback = new SendCodeCallback(trackedCallback);
        AuthRpcConnection connection = dispatcher.api;
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(sendCodeCallback);
        // The tenant id is written into the connection's headers only when non-empty, so an empty
        // or null value leaves whatever headers() already holds untouched.
        if (!TextUtils.isEmpty(request.tenantId)) {
            connection.headers().tenantId = request.tenantId;
        }
        // The URL comes from primaryEndpoint, the path and the connection's API key. The response
        // is parsed as SendCodeResponse and the endpoint's own headers are sent with it.
        Endpoint endpoint = connection.primaryEndpoint;
        AuthUtils.postRequest(endpoint.buildUrl("/sendVerificationCode", connection.apiKey), request, sendCodeCallback, SendCodeResponse.class, endpoint.headers);
    }

    /**
     * Only the token is checked; params.email goes into PasswordResetCallback as given, with the
     * token handed to withToken.
     */
    @Override
    public final void sendPasswordResetEmail(PasswordResetParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotEmpty(params.token);
        Preconditions.checkNotNull(callbacks);
        this.dispatcher.withToken(params.token, new PasswordResetCallback(this.dispatcher, params.email, new LoggedCallback(callbacks, logger)));
    }

    /**
     * The token goes straight into an AccountUpdateRequest with a null second field and the
     * optional tenant id. There is no withToken step, and the request goes to setAccountInfo with
     * EmailLinkCallback.
     */
    @Override
    public final void sendEmailLink(EmailLinkParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotEmpty(params.token);
        Preconditions.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.dispatcher;
        String token = params.token;
        String tenantId = params.tenantId;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        Preconditions.checkNotEmpty(token);
        Preconditions.checkNotNull(callback);
        dispatcher.api.setAccountInfo(new AccountUpdateRequest(token, null, tenantId), new EmailLinkCallback(callback));
    }

    /**
     * Requires a non-empty email. The OobCodeRequest is created with the type argument 4, given
     * the email, and given settings only when they are non-null, then sent through sendOobCode
     * with OobCodeCallback.
     */
    @Override
    public final void linkWithCredential(LinkWithCredentialParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotEmpty(params.email);
        Preconditions.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.dispatcher;
        String email = params.email;
        LinkSettings settings = params.settings;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotNull(callback);
        OobCodeRequest request = new OobCodeRequest(4);
        Preconditions.checkNotEmpty(email);
        request.email = email;
        // Null settings are allowed here: the request is sent without them, whereas
        // reauthenticateWithCredential and changeEmail insist on them.
        if (settings != null) {
            Preconditions.checkNotNull(settings);
            request.settings = settings;
        }
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(callback);
        dispatcher.api.sendOobCode(request, new OobCodeCallback(callback));
    }

    /**
     * The credential is converted with AuthUtils.toVerificationRequest before the dispatcher
     * guard. The resulting PhoneVerificationRequest rides in CustomCredentialCallback while the
     * token goes to withToken.
     */
    @Override
    public final void signInWithCustomCredential(CustomCredentialParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(callbacks);
        Preconditions.checkNotNull(params);
        VerificationCredential credential = params.credential;
        Preconditions.checkNotNull(credential);
        String token = params.token;
        Preconditions.checkNotEmpty(token);
        ApiCallDispatcher dispatcher = this.dispatcher;
        PhoneVerificationRequest request = AuthUtils.toVerificationRequest(credential);
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        Preconditions.checkNotEmpty(token);
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(callback);
        dispatcher.withToken(token, new CustomCredentialCallback(dispatcher, request, callback));
    }

    /**
     * Follows the same tracker steps as sendVerificationCode, but builds its own start request
     * from the params' id token, phone number, recaptcha and SafetyNet tokens, and tenant id. It
     * posts to the multi-factor endpoint rather than the primary one.
     */
    @Override
    public final void startMfaEnrollment(MfaEnrollmentParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotNull(callbacks);
        String phoneNumber = params.phoneNumber;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (this.tracker.isTracked(phoneNumber)) {
            if (params.forceResend) {
                this.tracker.clear(phoneNumber);
            } else {
                this.tracker.addCallback(callback, phoneNumber);
                return;
            }
        }
        long timeout = params.timeoutMillis;
        boolean useAppHash = params.useAppHash;
        Preconditions.checkNotEmpty(params.phoneNumber);
        MfaEnrollmentStartRequest request = new MfaEnrollmentStartRequest(params.idToken, params.phoneNumber, params.recaptchaToken, params.safetyNetToken, params.tenantId);
        // The signature is attached to the freshly built request here, before tracking, so the
        // posted body carries it.
        if (shouldAppendAppHash(timeout, useAppHash)) {
            request.appSignature = new AppSignature(this.tracker.getAppHash());
        }
        this.tracker.track(phoneNumber, callback, timeout, useAppHash);
        ApiCallDispatcher dispatcher = this.dispatcher;
        TrackedCallback trackedCallback = new TrackedCallback(this.tracker, callback, phoneNumber);
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(trackedCallback);
        MfaEnrollmentCallback enrollmentCallback = new MfaEnrollmentCallback(trackedCallback);
        AuthRpcConnection connection = dispatcher.api;
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(enrollmentCallback);
        if (!TextUtils.isEmpty(request.tenantId)) {
            connection.headers().tenantId = request.tenantId;
        }
        // Uses mfaEndpoint, with the response parsed as MfaEnrollmentStartResponse and handled by
        // MfaEnrollmentCallback over the tracked chain.
        Endpoint endpoint = connection.mfaEndpoint;
        AuthUtils.postRequest(endpoint.buildUrl("/mfaEnrollment:start", connection.apiKey), request, enrollmentCallback, MfaEnrollmentStartResponse.class, endpoint.headers);
    }

    /**
     * Token and email must be non-empty. The request has the same shape as in sendEmailLink, but
     * with the email in the second field, and ProfileUpdateCallback handles the reply.
     */
    @Override
    public final void updateProfile(UpdateProfileParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotEmpty(params.token);
        Preconditions.checkNotEmpty(params.email);
        Preconditions.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.dispatcher;
        String token = params.token;
        String email = params.email;
        String tenantId = params.tenantId;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        Preconditions.checkNotEmpty(token);
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotNull(callback);
        dispatcher.api.setAccountInfo(new AccountUpdateRequest(token, email, tenantId), new ProfileUpdateCallback(callback));
    }

    /**
     * Only the token is required; it is placed in a DeleteAccountRequest and sent directly,
     * without a withToken step.
     */
    @Override
    public final void deleteAccount(DeleteAccountParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotNull(callbacks);
        Preconditions.checkNotEmpty(params.token);
        ApiCallDispatcher dispatcher = this.dispatcher;
        String token = params.token;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        Preconditions.checkNotEmpty(token);
        Preconditions.checkNotNull(callback);
        dispatcher.api.deleteAccount(new DeleteAccountRequest(token), new DeleteAccountCallback(callback));
    }

    /**
     * Unlike linkWithCredential, settings are mandatory here: email, id token and settings are all
     * checked before the three-argument OobCodeRequest is built and sent through sendOobCode.
     */
    @Override
    public final void reauthenticateWithCredential(ReauthWithCredentialParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        LinkSettings settings = params.settings;
        String email = params.email;
        String idToken = params.idToken;
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(idToken);
        Preconditions.checkNotNull(settings);
        OobCodeRequest request = new OobCodeRequest(settings, idToken, email);
        ApiCallDispatcher dispatcher = this.dispatcher;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(callback);
        dispatcher.api.sendOobCode(request, new OobCodeCallback(callback));
    }

    /**
     * Requires a non-empty identifier; continueUri may be null and is passed as given. The request
     * is posted to the primary endpoint, and no tenant id is written to the headers.
     */
    @Override
    public final void createAuthUri(AuthUriParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotEmpty(params.identifier);
        ApiCallDispatcher dispatcher = this.dispatcher;
        String identifier = params.identifier;
        String continueUri = params.continueUri;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        Preconditions.checkNotEmpty(identifier);
        Preconditions.checkNotNull(callback);
        CreateAuthUriRequest request = new CreateAuthUriRequest(identifier, continueUri);
        CreateAuthUriCallback authUriCallback = new CreateAuthUriCallback(callback);
        AuthRpcConnection connection = dispatcher.api;
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(authUriCallback);
        Endpoint endpoint = connection.primaryEndpoint;
        AuthUtils.postRequest(endpoint.buildUrl("/createAuthUri", connection.apiKey), request, authUriCallback, CreateAuthUriResponse.class, endpoint.headers);
    }

    /**
     * Token and profileChange are required. The change travels in UpdatePasswordCallback while the
     * token goes to withToken.
     */
    @Override
    public final void updatePassword(UpdatePasswordParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotEmpty(params.token);
        Preconditions.checkNotNull(params.profileChange);
        Preconditions.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.dispatcher;
        String token = params.token;
        ProfileChange profileChange = params.profileChange;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        Preconditions.checkNotEmpty(token);
        Preconditions.checkNotNull(profileChange);
        Preconditions.checkNotNull(callback);
        dispatcher.withToken(token, new UpdatePasswordCallback(dispatcher, profileChange, callback));
    }

    /**
     * The credential is dereferenced without its own null check, so a null credential raises a
     * NullPointerException at the verificationId read. pendingToken is not validated before going
     * into the request.
     */
    @Override
    public final void finalizeMfaSignIn(MfaFinalizeParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.dispatcher;
        String pendingToken = params.pendingToken;
        VerificationCredential credential = params.credential;
        String verificationId = credential.verificationId;
        String verificationCode = credential.verificationCode;
        Preconditions.checkNotEmpty(verificationCode);
        Preconditions.checkNotEmpty(verificationId);
        MfaFinalizeRequest request = new MfaFinalizeRequest(pendingToken, verificationId, verificationCode);
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(callback);
        // MfaFinalizeCallback receives the dispatcher as well as the callback, and the request is
        // posted to the multi-factor endpoint with the response parsed as MfaFinalizeResponse.
        MfaFinalizeCallback finalizeCallback = new MfaFinalizeCallback(dispatcher, callback);
        AuthRpcConnection connection = dispatcher.api;
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(finalizeCallback);
        Endpoint endpoint = connection.mfaEndpoint;
        AuthUtils.postRequest(endpoint.buildUrl("/mfaSignIn:finalize", connection.apiKey), request, finalizeCallback, MfaFinalizeResponse.class, endpoint.headers);
    }

    /**
     * The out-of-band code must be non-empty. It and the optional tenant id are set on a fresh
     * ActionCodeRequest and sent through applyActionCode with EmailVerificationCallback.
     */
    @Override
    public final void sendEmailVerification(EmailVerificationParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotEmpty(params.oobCode);
        Preconditions.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.dispatcher;
        String oobCode = params.oobCode;
        String tenantId = params.tenantId;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        Preconditions.checkNotEmpty(oobCode);
        Preconditions.checkNotNull(callback);
        ActionCodeRequest request = new ActionCodeRequest();
        Preconditions.checkNotEmpty(oobCode);
        request.oobCode = oobCode;
        request.tenantId = tenantId;
        dispatcher.api.applyActionCode(request, new EmailVerificationCallback(callback));
    }

    /**
     * Token and password are checked only on the locals, after the LoggedCallback is built. The
     * password then travels in EmailPasswordSignInCallback while the token goes to withToken.
     */
    @Override
    public final void signInWithEmailAndPassword(EmailPasswordParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.dispatcher;
        String token = params.token;
        String password = params.password;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        Preconditions.checkNotEmpty(token);
        Preconditions.checkNotEmpty(password);
        Preconditions.checkNotNull(callback);
        dispatcher.withToken(token, new EmailPasswordSignInCallback(dispatcher, password, callback));
    }

    /**
     * No field of params is validated; the tenant id, possibly null, is the only input. It is sent
     * as a SignUpRequest through signUpNewUser, with FetchSignInMethodsCallback getting the
     * dispatcher.
     */
    @Override
    public final void fetchSignInMethods(FetchSignInParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.dispatcher;
        String tenantId = params.tenantId;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        Preconditions.checkNotNull(callback);
        dispatcher.api.signUpNewUser(new SignUpRequest(tenantId), new FetchSignInMethodsCallback(dispatcher, callback));
    }

    /**
     * Email and password must be non-empty. The tenant id rides inside the request body posted to
     * the primary endpoint rather than being written into the headers as the phone flows do.
     */
    @Override
    public final void verifyPassword(VerifyPasswordParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotEmpty(params.email);
        Preconditions.checkNotEmpty(params.password);
        Preconditions.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.dispatcher;
        String email = params.email;
        String password = params.password;
        String tenantId = params.tenantId;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);
        Preconditions.checkNotNull(callback);
        VerifyPasswordRequest request = new VerifyPasswordRequest(email, password, tenantId);
        VerifyPasswordCallback passwordCallback = new VerifyPasswordCallback(dispatcher, callback);
        AuthRpcConnection connection = dispatcher.api;
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(passwordCallback);
        Endpoint endpoint = connection.primaryEndpoint;
        AuthUtils.postRequest(endpoint.buildUrl("/verifyPassword", connection.apiKey), request, passwordCallback, VerifyPasswordResponse.class, endpoint.headers);
    }

    /**
     * Token and new password must be non-empty. The password travels in ConfirmResetCallback while
     * the token goes to withToken.
     */
    @Override
    public final void confirmPasswordReset(ConfirmResetParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotEmpty(params.token);
        Preconditions.checkNotEmpty(params.newPassword);
        Preconditions.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.dispatcher;
        String token = params.token;
        String newPassword = params.newPassword;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        Preconditions.checkNotEmpty(token);
        Preconditions.checkNotEmpty(newPassword);
        Preconditions.checkNotNull(callback);
        dispatcher.withToken(token, new ConfirmResetCallback(dispatcher, newPassword, callback));
    }

    /**
     * The phone number comes from params.factorInfo, so a null factorInfo raises a
     * NullPointerException before the tracker is consulted. The tracker steps then match
     * sendVerificationCode, and the request also carries the factor's enrollment id.
     */
    @Override
    public final void startMfaSignIn(MfaSignInParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotNull(callbacks);
        String phoneNumber = params.factorInfo.phoneNumber;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (this.tracker.isTracked(phoneNumber)) {
            if (params.forceResend) {
                this.tracker.clear(phoneNumber);
            } else {
                this.tracker.addCallback(callback, phoneNumber);
                return;
            }
        }
        long timeout = params.timeoutMillis;
        boolean useAppHash = params.useAppHash;
        Preconditions.checkNotEmpty(params.factorInfo.phoneNumber);
        MfaSignInStartRequest request = new MfaSignInStartRequest(params.pendingToken, params.factorInfo.enrollmentId, params.factorInfo.phoneNumber, params.recaptchaToken, params.safetyNetToken, params.tenantId);
        if (shouldAppendAppHash(timeout, useAppHash)) {
            request.appSignature = new AppSignature(this.tracker.getAppHash());
        }
        this.tracker.track(phoneNumber, callback, timeout, useAppHash);
        ApiCallDispatcher dispatcher = this.dispatcher;
        TrackedCallback trackedCallback = new TrackedCallback(this.tracker, callback, phoneNumber);
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(trackedCallback);
        MfaSignInStartCallback signInCallback = new MfaSignInStartCallback(trackedCallback);
        AuthRpcConnection connection = dispatcher.api;
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(signInCallback);
        if (!TextUtils.isEmpty(request.tenantId)) {
            connection.headers().tenantId = request.tenantId;
        }
        // Posts to the multi-factor endpoint, with MfaSignInStartCallback wrapping the tracked
        // chain.
        Endpoint endpoint = connection.mfaEndpoint;
        AuthUtils.postRequest(endpoint.buildUrl("/mfaSignIn:start", connection.apiKey), request, signInCallback, MfaSignInStartResponse.class, endpoint.headers);
    }

    /**
     * Email and password must be non-empty and displayName may be null. All three go into a
     * SignUpRequest sent through signUpNewUser, with ReauthenticateCallback getting the
     * dispatcher.
     */
    @Override
    public final void reauthenticate(ReauthenticateParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotEmpty(params.email);
        Preconditions.checkNotEmpty(params.password);
        Preconditions.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.dispatcher;
        String email = params.email;
        String password = params.password;
        String displayName = params.displayName;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);
        Preconditions.checkNotNull(callback);
        dispatcher.api.signUpNewUser(new SignUpRequest(email, password, displayName), new ReauthenticateCallback(dispatcher, callback));
    }

    /**
     * Token and code must be non-empty. The code travels in VerifyCodeCallback while the token
     * goes to withToken.
     */
    @Override
    public final void verifyCode(VerifyCodeParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotEmpty(params.token);
        Preconditions.checkNotEmpty(params.code);
        Preconditions.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.dispatcher;
        String token = params.token;
        String code = params.code;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        Preconditions.checkNotEmpty(token);
        Preconditions.checkNotEmpty(code);
        Preconditions.checkNotNull(callback);
        dispatcher.withToken(token, new VerifyCodeCallback(dispatcher, code, callback));
    }

    /**
     * Verification id and code must be non-empty, but the token itself is not checked. The same
     * token is placed in the PhoneSignInRequest and also handed to withToken, with the request
     * carried by PhoneSignInCallback.
     */
    @Override
    public final void signInWithPhoneCredential(PhoneSignInParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.dispatcher;
        String token = params.token;
        VerificationCredential credential = params.credential;
        String verificationId = credential.verificationId;
        String verificationCode = credential.verificationCode;
        String tenantId = params.tenantId;
        Preconditions.checkNotEmpty(verificationCode);
        Preconditions.checkNotEmpty(verificationId);
        PhoneSignInRequest request = new PhoneSignInRequest(token, verificationId, verificationCode, tenantId);
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(callback);
        dispatcher.withToken(token, new PhoneSignInCallback(dispatcher, request, callback));
    }

    /**
     * A non-empty token and non-null assertion are required. The assertion rides in
     * LinkCredentialCallback while the token goes to withToken.
     */
    @Override
    public final void linkCredential(LinkCredentialParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotEmpty(params.token);
        Preconditions.checkNotNull(params.assertion);
        Preconditions.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.dispatcher;
        String token = params.token;
        AssertionRequest assertion = params.assertion;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        Preconditions.checkNotEmpty(token);
        Preconditions.checkNotNull(assertion);
        Preconditions.checkNotNull(callback);
        dispatcher.withToken(token, new LinkCredentialCallback(dispatcher, assertion, callback));
    }

    /**
     * Email, password and token must all be non-empty. Email and password go into
     * VerifyPhoneNumberCallback and the token to withToken.
     */
    @Override
    public final void verifyPhoneNumber(VerifyPhoneParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotEmpty(params.email);
        Preconditions.checkNotEmpty(params.password);
        Preconditions.checkNotEmpty(params.token);
        Preconditions.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.dispatcher;
        String email = params.email;
        String password = params.password;
        String token = params.token;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);
        Preconditions.checkNotEmpty(token);
        Preconditions.checkNotNull(callback);
        dispatcher.withToken(token, new VerifyPhoneNumberCallback(dispatcher, email, password, callback));
    }

    /**
     * Only the token is needed; RecaptchaParamsCallback receives the dispatcher and the logged
     * callback.
     */
    @Override
    public final void getRecaptchaParams(RecaptchaParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotEmpty(params.token);
        Preconditions.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.dispatcher;
        String token = params.token;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        Preconditions.checkNotEmpty(token);
        Preconditions.checkNotNull(callback);
        dispatcher.withToken(token, new RecaptchaParamsCallback(dispatcher, callback));
    }

    /**
     * Sends nothing over the network. It sets the UI flag on the connection's headers and reports
     * success at once to the raw callbacks, which are not wrapped in a LoggedCallback.
     */
    @Override
    public final void setFirebaseUiVersion(UiVersionParams params, AuthCallbacks callbacks) {
        boolean enabled = true;
        Preconditions.checkNotNull(params);
        Preconditions.checkNotNull(callbacks);
        String version = params.version;
        Preconditions.checkNotNull(callbacks);
        Preconditions.checkNotNull(logger);
        RequestHeaders headers = this.dispatcher.api.headers();
        if (headers == null) {
            throw null;
        }
        // TextUtils.isEmpty is true for both null and "", so a missing or empty version sets the
        // flag to false and any other string leaves it true.
        if (TextUtils.isEmpty(version)) {
            enabled = false;
        }
        headers.firebaseUiEnabled = enabled;
        // onSuccess runs synchronously; a RemoteException from it is logged with the shared tag
        // and swallowed, so the caller never sees an error from this method.
        try {
            callbacks.onSuccess();
        } catch (RemoteException e) {
            Log.e(logger.tag, logger.format("RemoteException when setting FirebaseUI Version"), e);
        }
    }

    /**
     * Returns whether the app hash should be added: only with a positive timeout and when requested.
     */
    public static boolean shouldAppendAppHash(long timeout, boolean requested) {
        if (timeout > 0 && requested) {
            return true;
        }
        // The warning is logged on every false result, including when the caller simply did not
        // ask. For example, a timeout of -1 with the flag true and a timeout of 30000 with the
        // flag false both log it.
        Log.w(logger.tag, logger.format("App hash will not be appended to the request."));
        return false;
    }

    /**
     * Params, assertion and callbacks must be non-null. No token step is involved: the assertion
     * is sent through verifyAssertion with a null first argument.
     */
    @Override
    public final void signInAnonymously(AnonymousSignInParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotNull(params.assertion);
        Preconditions.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.dispatcher;
        AssertionRequest assertion = params.assertion;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        Preconditions.checkNotNull(assertion);
        Preconditions.checkNotNull(callback);
        // Sets the flag on the caller's own AssertionRequest object, so the change stays visible
        // to whoever holds that instance after the call.
        assertion.returnIdpCredential = true;
        dispatcher.api.verifyAssertion(null, assertion, new AnonymousSignInCallback(dispatcher, callback));
    }

    /**
     * The credential is converted with AuthUtils.toVerificationRequest and sent through
     * verifyPhoneNumber with a null first argument. ReloadUserCallback receives the dispatcher.
     */
    @Override
    public final void reloadUser(ReloadUserParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(callbacks);
        Preconditions.checkNotNull(params);
        VerificationCredential credential = params.credential;
        Preconditions.checkNotNull(credential);
        ApiCallDispatcher dispatcher = this.dispatcher;
        PhoneVerificationRequest request = AuthUtils.toVerificationRequest(credential);
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(callback);
        dispatcher.api.verifyPhoneNumber(null, request, new ReloadUserCallback(dispatcher, callback));
    }

    /**
     * Requires a non-empty new email. Settings must be non-null, since their requestType is read
     * to build the OobCodeRequest. The request gets the new email, the settings and the optional
     * tenant id, and is sent through sendOobCode with ChangeEmailCallback.
     */
    @Override
    public final void changeEmail(ChangeEmailParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotEmpty(params.newEmail);
        Preconditions.checkNotNull(callbacks);
        ApiCallDispatcher dispatcher = this.dispatcher;
        String newEmail = params.newEmail;
        LinkSettings settings = params.settings;
        String tenantId = params.tenantId;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        Preconditions.checkNotEmpty(newEmail);
        Preconditions.checkNotNull(callback);
        OobCodeRequest request = new OobCodeRequest(settings.requestType);
        Preconditions.checkNotEmpty(newEmail);
        request.newEmail = newEmail;
        Preconditions.checkNotNull(settings);
        request.settings = settings;
        request.tenantId = tenantId;
        dispatcher.api.sendOobCode(request, new ChangeEmailCallback(callback));
    }

    /**
     * Requires a non-empty token. It and the optional tenant id form a CustomTokenRequest that is
     * posted to the primary endpoint, with the response parsed as CustomTokenResponse and
     * CustomTokenCallback getting the dispatcher.
     */
    @Override
    public final void verifyCustomToken(CustomTokenParams params, AuthCallbacks callbacks) {
        Preconditions.checkNotNull(params);
        Preconditions.checkNotEmpty(params.token);
        Preconditions.checkNotNull(callbacks);
        CustomTokenRequest request = new CustomTokenRequest(params.token, params.tenantId);
        ApiCallDispatcher dispatcher = this.dispatcher;
        LoggedCallback callback = new LoggedCallback(callbacks, logger);
        if (dispatcher == null) {
            throw null;
        }
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(callback);
        CustomTokenCallback tokenCallback = new CustomTokenCallback(dispatcher, callback);
        AuthRpcConnection connection = dispatcher.api;
        Preconditions.checkNotNull(request);
        Preconditions.checkNotNull(tokenCallback);
        Endpoint endpoint = connection.primaryEndpoint;
        AuthUtils.postRequest(endpoint.buildUrl("/verifyCustomToken", connection.apiKey), request, tokenCallback, CustomTokenResponse.class, endpoint.headers);
    }
}
