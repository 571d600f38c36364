/*
 * A plain holder with public fields; codeLength stays 0 unless set.
 */
package result;

/**
 * The outcome of a request for a sign-in verification code: whether it was sent, and the length
 * of the code the server sent.
 */
public class ConfirmCodeResult {
    public boolean success;
    public int codeLength;
}
