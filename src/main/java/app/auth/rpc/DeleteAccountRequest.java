/*
 * Immutable request body carrying just the idToken given to the constructor.
 */
package app.auth.rpc;

public final class DeleteAccountRequest {
    public final String idToken;

    public DeleteAccountRequest(String idToken) {
        this.idToken = idToken;
    }
}
