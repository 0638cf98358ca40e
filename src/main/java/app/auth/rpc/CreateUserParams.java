/*
 * Input to createUserWithEmailAndPassword: an email and a token, both mutable.
 */
package app.auth.rpc;

public final class CreateUserParams {
    public String email, token;
}
