/*
 * Mutable holder for oobCode and tenantId, both null until a caller assigns them.
 */
package app.auth.rpc;

public final class ActionCodeRequest {
    public String oobCode, tenantId;
}
