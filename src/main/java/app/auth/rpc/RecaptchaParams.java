/*
 * Input to getRecaptchaParams: one token, null until set.
 */
package app.auth.rpc;

public final class RecaptchaParams {
    public String token;
}
