/*
 * Input to linkCredential: a token and an assertion request, both mutable.
 */
package app.auth.rpc;

public final class LinkCredentialParams {
    public String token;
    public AssertionRequest assertion;
}
