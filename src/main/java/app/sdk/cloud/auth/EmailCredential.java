/*
 * Holds an idToken and a forLinking flag that starts false.
 */
package app.sdk.cloud.auth;

public final class EmailCredential {
    public String idToken;
    public boolean forLinking;
}
