// Stand-in for Facebook Login (the Facebook SDK's sign-in behind the app's FacebookLogin wrapper):
// login hands back a fixed account at once, or the failure a test put in `failure`.
package fblogin;

import android.app.Activity;
import android.content.Intent;

import auth.LoginHandler;
import auth.LoginListener;
import thirdparty.ThirdPartyInfo;

public class FacebookLogin implements LoginHandler {
    public static String accountId = "fb-stand-in-account";
    public static String accessToken = "fb-stand-in-token";
    /** When set, the next sign-ins fail with this message (e.g. "cancel"). */
    public static String failure;

    private final LoginListener listener;

    public FacebookLogin(LoginListener listener) {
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
        listener.onSuccess("FB", info);
    }

    /**
     * Ignores every result, since login above answers at once; Facebook Login instead delivers its
     * outcome through the activity result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
