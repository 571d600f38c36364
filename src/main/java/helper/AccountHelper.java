/*
 * Returns the value SharedPrefs stores as the token, so the account id and the token are the same
 * stored value.
 */
package helper;

import prefs.SharedPrefs;

/**
 * The account the gateway issued for this device.
 */
public class AccountHelper {
    /** The stored identity id, or "" before the first token. */
    public static String getAccount() {
        return SharedPrefs.getToken();
    }
}
