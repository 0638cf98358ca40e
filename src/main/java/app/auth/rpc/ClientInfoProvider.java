/*
 * Holds the version string that RequestHeaders puts in X-Client-Version.
 */
package app.auth.rpc;

import android.os.Build;

public final class ClientInfoProvider {
    public final String version;

    public ClientInfoProvider(String version) {
        this.version = version;
    }

    public static String getClientVersion() {
        // On API level 33 this gives "Android/Fallback/33".
        return "Android/Fallback/" + Build.VERSION.SDK_INT;
    }
}
