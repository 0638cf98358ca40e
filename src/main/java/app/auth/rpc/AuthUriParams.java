/*
 * Host-supplied identifier and continueUri for createAuthUri, both null until set.
 */
package app.auth.rpc;

public final class AuthUriParams {
    public String identifier, continueUri;
}
