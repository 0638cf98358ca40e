/*
 * Carries the assertion request for signInAnonymously, null until set.
 */
package app.auth.rpc;

public final class AnonymousSignInParams {
    public AssertionRequest assertion;
}
