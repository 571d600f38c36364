/*
 * Three callbacks for one sign-in attempt: start, success with a login type and account info, and
 * failure with a message.
 */
package auth;

import thirdparty.ThirdPartyInfo;

/**
 * Hears how a third-party sign-in goes: it starts, hands back the account ("FB" or "GOOGLE"),
 * or fails (a cancel is a failure too).
 */
public interface LoginListener {
    void onStart();

    void onSuccess(String loginType, ThirdPartyInfo info);

    void onFailure(String msg);
}
