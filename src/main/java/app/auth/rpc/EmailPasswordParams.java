/*
 * Input to signInWithEmailAndPassword: a token and password, both mutable.
 */
package app.auth.rpc;

public final class EmailPasswordParams {
    public String token, password;
}
