// Stand-in for Google Sign-In (Play services auth behind the app's GoogleLogin wrapper):
// login hands back a fixed account at once, or the failure a test put in `failure`.
package googlelogin;

import android.app.Activity;
import android.content.Intent;

import auth.LoginHandler;
import auth.LoginListener;
import thirdparty.ThirdPartyInfo;

public class GoogleLogin implements LoginHandler {
    public static String accountId = "google-stand-in-account";
    public static String accessToken = "google-stand-in-token";
    /** When set, the next sign-ins fail with this message (e.g. "cancel"). */
    public static String failure;

    private final LoginListener listener;

    public GoogleLogin(Activity activity, LoginListener listener) {
        this.listener = listener;
    }

    public void login(Activity activity) {
        listener.onStart();
        if (failure != null) {
            listener.onFailure(failure);
            return;
        }
        ThirdPartyInfo info = new ThirdPartyInfo();
        info.id = accountId;
        info.token = accessToken;
        listener.onSuccess("GOOGLE", info);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
