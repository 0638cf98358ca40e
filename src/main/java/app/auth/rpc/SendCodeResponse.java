/*
 * AuthUtils fills sessionInfo from the answer's key of the same name.
 */
package app.auth.rpc;

public final class SendCodeResponse {
    public String sessionInfo;
}
