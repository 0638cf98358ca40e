/*
 * Answer holding phoneSessionInfo as a raw JSONObject, null until filled.
 */
package app.auth.rpc;

import org.json.JSONObject;

public final class MfaEnrollmentStartResponse {
    public JSONObject phoneSessionInfo;
}
