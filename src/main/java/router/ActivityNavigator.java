/*
 * Routes a RouteUri to an Activity through the shared Router. navigateWithListener packs flags,
 * request code, extras and a completion callback into a RouterRequest, routes it, and then reports
 * the AuthState flag. The AuthState on the UriRouter dispatcher and RouterConfig.current are
 * shared static state, and every call resets both.
 */
package router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import urirequest.RequestImpl;

import routerhub.RouterHub;

import routerconfig.RouterConfig;
import routerconfig.RouterConstants;

import routercore.Router;
import routercore.RouterRequest;

import routelistener.NavigationListener;

import navaction.StartActivityAction;

import app.router.AuthCallback;
import app.router.AuthState;
import app.router.UriRouter;

public class ActivityNavigator {
  public RouteUri uri;
  public Bundle extras;
  public Context context;
  /**
   * -1 marks flags and requestCode as unset, and an unset value is not put into the request.
   */
  public int flags = -1;
  public int requestCode = -1;
  public int launchMode = 2;
  public boolean tryStartUri = true;

  public ActivityNavigator(RouteUri uri, Bundle bundle) {
    this.uri = uri;
    this.extras = bundle != null ? bundle : new Bundle();
  }

  public boolean navigate(Context context) {
    return navigateWithListener(context, null);
  }

  public boolean navigateWithListener(final Context context, final NavigationListener listener) {
    this.context = context;
    AuthState authState = (AuthState) UriRouter.getInstance().dispatcher;
    // Reset before routing, so the value returned depends only on what happens during this call.
    authState.authenticated = false;

    if (context != null) {
      extras.putString("class_pre", context.getClass().getName());
    }

    final RouterRequest request = new RequestImpl(context, uri.uri);

    // 非 Activity 的 Context 需要新任务栈才能启动 Activity
    if (!(context instanceof Activity)) {
      // Example: flags of -1 with an Application context becomes 0 | 0x10000000 | 0x04000000 =
      // 0x14000000. An Activity context with flags of -1 sends no flags field.
      flags =
          (flags == -1 ? 0 : flags) | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
    }
    if (flags != -1) {
      request.putField("com.sankuai.waimai.router.activity.flags", flags);
    }
    if (requestCode != -1) {
      request.putField("com.sankuai.waimai.router.activity.request_code", requestCode);
    }
    request.putField("com.sankuai.waimai.router.common.try_start_uri", tryStartUri);
    // The constructor never leaves extras null, so this is false only if the public field was
    // reassigned.
    if (extras != null) {
      request.putField("com.sankuai.waimai.router.activity.intent_extra", extras);
    }

    // 条件恒为 false，此分支不会执行
    if (!TextUtils.isEmpty(null)) {
      request.putField(
          "com.sankuai.waimai.router.activity.start_activity_action",
          new StartActivityAction(this));
    }
    RouterConfig.current = RouterConstants.DEFAULT;

    request.putField("com.sankuai.waimai.router.from", this.launchMode);
    request.putField("carousel_router_data", this);
    request.putField("com.sankuai.waimai.router.core.CompleteListener", new AuthCallback(authState, listener, this));
    // A missing router throws, and the empty catch swallows that and any routing failure.
    // Navigation then returns the false set above unless the callback has already changed it.
    try {
      Router router = RouterHub.router;
      if (router == null) {
        throw new RuntimeException("请先调用init初始化UriRouter");
      }
      router.route(request);
    } catch (Exception e) {
    }

    return authState.authenticated;
  }
}
