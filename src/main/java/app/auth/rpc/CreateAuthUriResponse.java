/*
 * Answer holding the registered flag and signinMethods as a raw JSON array.
 */
package app.auth.rpc;

import org.json.JSONArray;

public final class CreateAuthUriResponse {
    public boolean registered;
    public JSONArray signinMethods;
}
