/*
 * Answer holding phoneResponseInfo as a raw JSONObject, null until filled.
 */
package app.auth.rpc;

import org.json.JSONObject;

public final class MfaSignInStartResponse {
    public JSONObject phoneResponseInfo;
}
