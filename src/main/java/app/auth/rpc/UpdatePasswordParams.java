/*
 * Input to updatePassword: a token and the profile change to apply.
 */
package app.auth.rpc;

import app.sdk.cloud.auth.ProfileChange;

public final class UpdatePasswordParams {
    public String token;
    public ProfileChange profileChange;
}
