/*
 * applyTo sets the package and client-version headers on a connection, and the tenant header only
 * when tenantId is non-null. It reads tenantId and firebaseUiEnabled on each call, so changes to
 * them reach later connections.
 */
package app.auth.rpc;

import java.net.URLConnection;

/**
 * The headers every call carries.
 */
public final class RequestHeaders {
    private final String packageName;
    private final ClientInfoProvider clientInfo;
    public String tenantId;
    public boolean firebaseUiEnabled;

    public RequestHeaders(String packageName, ClientInfoProvider clientInfo) {
        this.packageName = packageName;
        this.clientInfo = clientInfo;
    }

    public void applyTo(URLConnection connection) {
        connection.setRequestProperty("X-Android-Package", packageName);
        // With version "Android/Fallback/33" and firebaseUiEnabled set, the header reads
        // "Android/Fallback/33/FirebaseUI".
        connection.setRequestProperty("X-Client-Version", clientInfo.version + (firebaseUiEnabled ? "/FirebaseUI" : ""));
        if (tenantId != null) {
            connection.setRequestProperty("X-Tenant-Id", tenantId);
        }
    }
}
