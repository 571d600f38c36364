/*
 * A plain holder; success is false until set.
 */
package result;

/**
 * The outcome of a phone sign-in with a verification code.
 */
public class LoginResult {
    public boolean success;
}
