/*
 * Input to setFirebaseUiVersion: one version string, null until set.
 */
package app.auth.rpc;

public final class UiVersionParams {
    public String version;
}
