/*
 * Sends backend calls over HTTP and converts between objects and JSON by reflection. postRequest
 * turns the request into JSON with toJson, POSTs it, and blocks until the answer is read. It then
 * calls the callback exactly once on the calling thread: onResponse with the answer parsed by
 * fromJson, or onFailure with a message.
 */
package app.sdk.platform.core.tasks.runtime.shared;

import app.auth.rpc.PhoneVerificationRequest;
import app.auth.rpc.RequestHeaders;
import app.auth.rpc.RpcCallback;
import app.sdk.cloud.auth.VerificationCredential;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The backend calls: a request goes out as JSON of its fields (named as the keys),
 * an answer comes back into the fields of its response class.
 */
public final class AuthUtils {
    private AuthUtils() {
    }

    public static PhoneVerificationRequest toVerificationRequest(VerificationCredential credential) {
        return new PhoneVerificationRequest(credential.verificationId, credential.verificationCode);
    }

    /** POSTs the request to the url; the answer, parsed into {@code type}, or the failure goes to the callback. */
    public static void postRequest(String url, Object request, RpcCallback callback, Class<?> type, RequestHeaders headers) {
        Object response = null;
        String failure;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            headers.applyTo(connection);
            try (OutputStream out = connection.getOutputStream()) {
                // A JSONObject request, as built by the callers with toJson, goes out unchanged;
                // any other object is serialized from its fields.
                out.write(toJson(request).toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Codes of 400 and up carry their body on the error stream. That stream can be null,
            // and read turns null into an empty string.
            String answer = read(code < 400 ? connection.getInputStream() : connection.getErrorStream());
            // Any code below 400 counts as success; a 404 gives the failure "HTTP 404: " followed
            // by the body.
            failure = code < 400 ? null : "HTTP " + code + ": " + answer;
            if (failure == null) {
                response = fromJson(new JSONObject(answer), type);
            }
        } catch (Exception e) {
            // Every exception in the try becomes the failure, as its class and message: a bad URL,
            // I/O, a non-object body or reflection.
            failure = e.toString();
        }
        // The callback runs outside the try, so an exception it throws reaches the caller instead
        // of being reported as a failure of the call.
        if (failure == null) {
            callback.onResponse(response);
        } else {
            callback.onFailure(failure);
        }
    }

    /** The request's fields, static and transient ones left out, with the given name/value pairs added. */
    public static JSONObject toJson(Object request, String... fields) {
        try {
            // A JSONObject request is reused and gets the pairs added to it; anything else starts
            // empty.
            JSONObject json = request instanceof JSONObject ? (JSONObject) request : new JSONObject();
            if (json != request && request != null) {
                // Copies only fields declared by the request's own class, not inherited ones.
                // setAccessible is never called, so an inaccessible field makes get throw, which
                // is rethrown below as IllegalArgumentException.
                for (Field field : request.getClass().getDeclaredFields()) {
                    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                        Object value = field.get(request);
                        // Nested objects go through a recursive toJson. putOpt skips null values,
                        // so null fields are left out rather than written as null.
                        boolean plain = value == null || value instanceof String || value instanceof Number || value instanceof Boolean;
                        json.putOpt(field.getName(), plain ? value : toJson(value));
                    }
                }
            }
            // Pairs are read two at a time, and a later pair replaces an earlier value of the same
            // name. An odd count makes fields[i + 1] throw out of bounds.
            for (int i = 0; i < fields.length; i += 2) {
                json.putOpt(fields[i], fields[i + 1]);
            }
            return json;
        } catch (JSONException | IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Object fromJson(JSONObject json, Class<?> type) throws ReflectiveOperationException, JSONException {
        if (type == JSONObject.class) {
            return json;
        }
        // Needs a no-argument constructor. Each declared field named as a key gets the raw JSON
        // value, so its type must accept that value or set throws.
        Object response = type.getDeclaredConstructor().newInstance();
        for (Field field : type.getDeclaredFields()) {
            if (json.has(field.getName())) {
                field.set(response, json.get(field.getName()));
            }
        }
        return response;
    }

    private static String read(InputStream in) {
        if (in == null) {
            return "";
        }
        // \A matches only at the input's start, so next() returns the whole stream as one token.
        try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return scanner.hasNext() ? scanner.next() : "";
        }
    }
}
