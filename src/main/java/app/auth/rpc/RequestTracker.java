package app.auth.rpc;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The code requests pending per phone number: a request for the same number within the timeout waits for
 * the pending one's answer instead of sending another.
 */
public final class RequestTracker {
    private final Context context;
    private final Map<String, List<RpcCallback>> pending = new HashMap<>();
    private final Map<String, Long> deadlines = new HashMap<>();

    public RequestTracker(Context context) {
        this.context = context;
    }

    public synchronized boolean isTracked(String phoneNumber) {
        Long deadline = deadlines.get(phoneNumber);
        return deadline != null && deadline > System.currentTimeMillis();
    }

    public synchronized void clear(String phoneNumber) {
        pending.remove(phoneNumber);
        deadlines.remove(phoneNumber);
    }

    public synchronized void addCallback(RpcCallback callback, String phoneNumber) {
        pending.get(phoneNumber).add(callback);
    }

    public synchronized void track(String phoneNumber, RpcCallback callback, long timeoutMillis, boolean useAppHash) {
        pending.put(phoneNumber, new ArrayList<>(Collections.singletonList(callback)));
        deadlines.put(phoneNumber, System.currentTimeMillis() + timeoutMillis);
    }

    /** The callbacks waiting for the answer to the request made with {@code callback}; that request is done. */
    synchronized List<RpcCallback> finish(String phoneNumber, RpcCallback callback) {
        List<RpcCallback> waiting = pending.get(phoneNumber);
        if (waiting == null || waiting.get(0) != callback) {
            return Collections.singletonList(callback);
        }
        clear(phoneNumber);
        return waiting;
    }

    /** The app's hash an SMS must carry to be read automatically (package name and signature, SHA-256, 11 base64 characters), or null. */
    public String getAppHash() {
        try {
            String packageName = context.getPackageName();
            String signature = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures[0].toCharsString();
            byte[] hash = MessageDigest.getInstance("SHA-256").digest((packageName + " " + signature).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(Arrays.copyOf(hash, 9), Base64.NO_PADDING | Base64.NO_WRAP).substring(0, 11);
        } catch (Exception e) {
            return null;
        }
    }
}
