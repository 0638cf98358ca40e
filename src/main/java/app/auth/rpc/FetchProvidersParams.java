/*
 * Input to fetchProvidersForEmail: a single token, null until set.
 */
package app.auth.rpc;

public final class FetchProvidersParams {
    public String token;
}
