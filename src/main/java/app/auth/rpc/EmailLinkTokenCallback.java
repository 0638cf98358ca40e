/*
 * Builds the /emailLinkSignin body with a null idToken; RpcCallback.onResponse adds the fresh id
 * token as "idToken" once withToken answers.
 */
package app.auth.rpc;

import app.sdk.cloud.auth.EmailCredential;

public final class EmailLinkTokenCallback extends RpcCallback {
    public EmailLinkTokenCallback(ApiCallDispatcher dispatcher, EmailCredential credential, RpcCallback next) {
        super(dispatcher, next, "/emailLinkSignin", new EmailLinkSignInRequest(credential, null));
    }
}
