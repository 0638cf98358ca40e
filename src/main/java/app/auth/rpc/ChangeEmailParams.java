/*
 * Input to changeEmail: the new address, tenant id and link settings, all mutable.
 */
package app.auth.rpc;

import app.sdk.cloud.auth.LinkSettings;

public final class ChangeEmailParams {
    public String newEmail, tenantId;
    public LinkSettings settings;
}
