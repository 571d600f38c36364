/*
 * One callback taking the raw request code, result code and result Intent.
 */
package auth;

import android.content.Intent;

/**
 * A third-party sign-in in progress; the login page forwards its activity results to it.
 */
public interface LoginHandler {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
