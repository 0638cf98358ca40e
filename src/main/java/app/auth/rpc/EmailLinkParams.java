/*
 * Input to sendEmailLink: a token and tenant id, both mutable.
 */
package app.auth.rpc;

public final class EmailLinkParams {
    public String token, tenantId;
}
