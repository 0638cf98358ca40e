/*
 * Carries only an int requestType, zero until set.
 */
package app.sdk.cloud.auth;

public final class LinkSettings {
    public int requestType;
}
