/*
 * Input to reauthenticate: email, password and displayName, all mutable.
 */
package app.auth.rpc;

public final class ReauthenticateParams {
    public String email, password, displayName;
}
