/*
 * Implements the Ability interface for an app market. checkPermission opens a URL with an
 * ACTION_VIEW intent and prefers the Play Store package; if that fails, it falls back to
 * MarketStarter's browser launch, and each launch is recorded through recordMarketStart. The name
 * getter reports the build channel, the version and user getters report the device ID, and track
 * ignores its events.
 */
package market;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.sdk.Ability;

import buildinfo.BuildChannel;

import com.melrora.base.core.utils.device.DeviceHelper;

import logging.Logger2;

import app.market.MarketStarter;

import app.AppContext;

import java.util.List;
import java.util.Map;

public class AppMarketStarter implements Ability {
  @NonNull
  @Override
  public String getAbilityName() {
    return BuildChannel.getChannel();
  }

  @Override
  public boolean checkPermission(
      @NonNull Context context,
      @Nullable String url,
      @Nullable String noUsed,
      boolean usePackageAssigned) {
    // 读取静态字段，触发 MarketUtils 的类初始化
    List<String> marketPackages = MarketStarter.browserPackages;
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      // With usePackageAssigned set, the Play Store package is forced without the canHandle check.
      // If that package is then absent, startActivity throws and the browser branch below runs.
      if (usePackageAssigned || MarketStarter.canHandle(context, intent, "com.android.vending")) {
        intent.setPackage("com.android.vending");
      }
      // NEW_TASK is needed because the context passed in may not be an Activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.startActivity(intent);
      // The last argument is false on this market path and true on the browser path below.
      MarketStarter.recordMarketStart(context, url, noUsed, false);
    } catch (Exception e) {
      // 应用市场无法打开时改用浏览器
      try {
        Logger2.log("AppStarter", "startAppMarketWithUrl startBrowserNoChoice");
        MarketStarter.startBrowser(context, url, true);
        MarketStarter.recordMarketStart(context, url, noUsed, true);
      } catch (Exception ignored) {
      }
    }
    // Returns true even when both the market launch and the browser launch failed.
    return true;
  }

  @NonNull
  @Override
  public String getVersion() {
    return DeviceHelper.getDeviceId(AppContext.context);
  }

  @NonNull
  @Override
  public String getUserId() {
    return DeviceHelper.getDeviceId(AppContext.context);
  }

  @Override
  public void track(
          @NonNull String eventName, @NonNull String action, @NonNull Map<String, String> map) {
    // do nothing
  }
}
