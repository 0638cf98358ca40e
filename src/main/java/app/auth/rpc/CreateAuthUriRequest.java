/*
 * Immutable request pairing an identifier with the continueUri, both fixed at construction.
 */
package app.auth.rpc;

public final class CreateAuthUriRequest {
    public final String identifier, continueUri;

    public CreateAuthUriRequest(String identifier, String continueUri) {
        this.identifier = identifier;
        this.continueUri = continueUri;
    }
}
