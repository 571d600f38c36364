/*
 * Opens an ad's click URL for action type 3 and reports the outcome as an ActionResult. Online,
 * performAction opens the URL through ActionHelper and then, for ads that carry app info, also
 * opens the store helper, reporting success either way. Offline, app ads go to the store helper
 * alone. Other offline ads go either to the inner browser or to ActionHelper, chosen by the
 * offline placement list and the offline_cdn_net_dialog config. resolveUrl hands the URL back
 * unchanged.
 */
package com.brivatix.mads.action.actiontype;

import android.content.Context;
import android.text.TextUtils;

import adaction.ActionHelper;
import adaction.ActionResult;
import adaction.ClickCredibilityParams;
import adaction.IActionType;

import addata.Ad;

import browser.BrowserLauncher;

import com.google.android.play.core.assetpacks.AdConfigReader;

import app.AppContext;
import prefs.ConfigReader;

import java.util.List;

import org.json.JSONObject;

import store.StoreHelper;
import store.StoreManager;

public class ActionTypeWebInternal implements IActionType {

    @Override
    public boolean shouldTryHandlingAction(Ad ad, int actionType) {
        // Matches on the action type alone; the ad is not inspected.
        return getActionType() == actionType;
    }

    @Override
    public ActionResult performAction(Context context, Ad ad, String url, ClickCredibilityParams clickCredibilityParams) {
        ActionHelper.openUrl(url, ad, ActionHelper.getOpenParams(ad));
        if (ad.getAppInfo() != null) {
            StoreHelper iStoreHelper = StoreManager.getStoreHelper();
            if (iStoreHelper != null) {
                iStoreHelper.open();
            }
        }
        // Success is reported whatever openUrl or the store helper returned.
        ActionResult.Builder builder = new ActionResult.Builder(true);
        return new ActionResult(builder);
    }

    @Override
    public ActionResult performActionWhenOffline(Context context, Ad ad, String url, ClickCredibilityParams clickCredibilityParams) {
        boolean result;
        if (ad.getAppInfo() != null) {
            StoreHelper iStoreHelper = StoreManager.getStoreHelper();
            // A missing store helper counts as failure instead of throwing.
            result = (iStoreHelper != null) && iStoreHelper.open();
            ActionResult.Builder builder1 = new ActionResult.Builder(result);
            return new ActionResult(builder1);
        }

        // Listed ads skip the inner browser; otherwise the config decides, defaulting to the inner browser
        boolean isConfigEnabled = true;
        String pid = ad.getPlacementId();
        // The flag changes only after a step succeeds, so an exception from the list lookup or the
        // JSON parse falls back to the inner browser.
        try {
            List<String> offlineAdIds = AdConfigReader.getOfflinePosIds(false);
            if (offlineAdIds.contains(pid)) {
                isConfigEnabled = false;
            } else {
                String config = ConfigReader.read(AppContext.context, "offline_cdn_net_dialog");
                if (!TextUtils.isEmpty(config)) {
                    JSONObject configObject = new JSONObject(config);
                    isConfigEnabled = configObject.optBoolean("is_show_inner_browser", true);
                }
            }
        } catch (Exception ignored) {
        }

        if (isConfigEnabled) {
            result = BrowserLauncher.openInnerBrowser(context, ad, false);
        } else {
            result = ActionHelper.openUrl(url, ad, ActionHelper.getOpenParams(ad));
        }
        ActionResult.Builder builder = new ActionResult.Builder(result);
        // Only offline results carry isOffline; performAction leaves it unset.
        builder.isOffline = true;
        return new ActionResult(builder);
    }

    @Override
    public void resolveUrl(String actionType, String url, IActionType.ResolveUrlCallback callback) {
        // Resolution is synchronous: the callback fires before this method returns, with the URL
        // unchanged.
        callback.onResolved(url);
    }

    @Override
    public int getActionType() {
        return 3;
    }
}
