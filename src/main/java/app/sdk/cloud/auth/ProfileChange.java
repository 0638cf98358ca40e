/*
 * Fieldless type, passed as the request object by UpdatePasswordCallback.
 */
package app.sdk.cloud.auth;

public final class ProfileChange {
}
