/*
 * Shows a dialog that displays one native ad for a resource slot, and falls back to a house
 * (diversion) ad when the native load fails. Construction fetches the slot's diversion model in a
 * background task. That task's callback starts the native load: bindAdListener installs a callback
 * on the shared NativeAdManager singleton and passes the container size as extras, then
 * initNativeLoader is posted to the main thread. A successful load shows the dialog and binds the
 * ad into mFrameLayout through setAdUi; a failed load copies the model's safe detail and renders a
 * DspRenderView through startDspLoad. Layout, padding and download hooks are public methods that
 * subclasses can override.
 */
package com.braberio.ad;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.braberio.R;
import com.braberio.ad.dsp.DspDiversionAdModel;
import com.braberio.ad.dsp.DspManagerUtil;
import com.braberio.ad.dsp.DspRenderView;
import com.braberio.ad.dsp.DspSafeDetail;

import logging.Logger2;
import util.DensityUtil;
import adcallback.NativeAdCallback;
import mainthread.MainThreadRunner;
import dsp.DspShowLimiter;
import s.NativeViewBinder;
import ads.loader.NativeData;
import event.EventReporter;
import app.ads.NativeAdManager;
import x0.BaseDialog;
import app.AppContext;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements CloseListener so that the bound ad's close control dismisses the dialog through
 * closeListener.
 */
public class AdCommonDialog extends BaseDialog implements NativeViewBinder.CloseListener {

    private static final String TAG = "AdCommonDialog";

    public FrameLayout mFrameLayout;
    private String mPve_cur;
    private String mResourceId;
    /**
     * Holds the container width and height and is handed to NativeAdManager as extras. The same
     * map instance is reused, so each bindAdListener call overwrites both keys.
     */
    private Map<String, Object> localMap = new HashMap<>();

    /**
     * Set by the background task in initAdView. It may be null, and then a failed native load
     * simply dismisses the dialog.
     */
    private DspDiversionAdModel diversionAdModel;

    /**
     * The unit currently requested. onLoaded ignores results for any other unit, and onCompleted
     * compares it with the manager's request before releasing the ad.
     */
    public String adUnitId;

    /**
     * Forwards DspRenderView download events to the overridable hooks below, so a subclass can
     * react without replacing this listener.
     */
    public DspRenderView.DownLoadListener downLoadListener = new DspRenderView.DownLoadListener() {
        @Override
        public void loadStart() {
            AdCommonDialog.this.loadStart();
        }

        @Override
        public void loadComplete() {
            AdCommonDialog.this.loadComplete();
        }

        @Override
        public void loadFailed() {
            AdCommonDialog.this.loadFailed();
        }

        @Override
        public void loadProgress(int i) {
            AdCommonDialog.this.loadProgress(i);
        }
    };

    /**
     * Empty by default; override these to show download start, progress, completion or failure for
     * the house ad.
     */
    public void loadStart() {

    }

    public void loadComplete() {
    }

    public void loadFailed() {
    }

    public void loadProgress(int i) {
    }

    public interface ExitListener {
        void onloadAdFail();
    }

    /**
     * Sets only the theme. It skips the window setup and the ad loading that the three-argument
     * constructor does.
     */
    public AdCommonDialog(@NonNull Context context) {
        super(context, R.style.Base_DialogTheme);
    }

    /**
     * The window fills the screen width, wraps its height and is centred vertically. Loading
     * starts at once, and the dialog calls show on itself when a native ad or house ad is ready.
     */
    public AdCommonDialog(@NonNull Context context, String resourceId, String pveCur) {
        super(context, R.style.Base_DialogTheme);
        mResourceId = resourceId;
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER_VERTICAL;
        window.setAttributes(params);
        setCancelable(true);
        mPve_cur = pveCur;
        initAdView();
    }

    @Override
    public void initView() {
        // mFrameLayout is assigned here. adWidth and adHeight read its layout params, so this must
        // have run before bindAdListener.
        mContentView = View.inflate(mContext, R.layout.ad_native_out, null);
        mFrameLayout = mContentView.findViewById(R.id.ad_container);
    }

    /**
     * Both arguments are ignored here. startDspLoad passes the house ad's advert type and material
     * type so an override can choose a layout per type, while setAdUi passes null and 0.
     */
    public int getLayoutId(String advertType, int materialType) {
        return R.layout.ad_app_dialog;
    }

    /**
     * Params for the ATNativeAdView that goes inside mFrameLayout: full width, height wrapped to
     * the content.
     */
    public ViewGroup.LayoutParams getAdLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void initAdView() {
        Log.d("DUNP", "请求资源位id--->" + mResourceId);
        // The slot's house ad is fetched first, off the main thread: it is the fallback when the
        // TopOn load fails, and its caps count the shows.
        MainThreadRunner.runWithCallback(new MainThreadRunner.BackgroundTask() {
            @Override
            public void execute() {
                diversionAdModel = DspManagerUtil.getInstance().adSourceFromRequest(mResourceId);
            }

            @Override
            public void callback(Exception e) {
                // Copies the page and the slot into the model, because showEventDsp later reads
                // them back for the show_dune report.
                if (diversionAdModel != null) {
                    diversionAdModel.setPve_cur(mPve_cur);
                    diversionAdModel.setResourceId(mResourceId);
                }
                // The native load starts even when the fetch threw or returned null, since e is
                // not checked.
                initStartLoadAd();
            }
        }, 0, 0);
    }

    public void initStartLoadAd() {
        Log.i("ceshi22", "initStartLoadAd:");

        // Always loads the main pop unit, whatever resource id was passed. mResourceId is used only for
        // reporting and show limits.
        startToponLoadAd(AdConst.AD_MAIN_POP_ID);

    }



    public void startToponLoadAd(String mainPopId) {
        // Must be set before bindAdListener, because the callback's unit checks compare against
        // this field.
        adUnitId = mainPopId;
        bindAdListener();
        Logger2.log(TAG, "initStartLoadAd--->" + adUnitId);
        // The loader starts only after the listener and the extras are in place.
        MainThreadRunner.post(() -> {
            NativeAdManager.SingletonHolder.INSTANCE.initNativeLoader(adUnitId);
        });

    }

    /******topon 原生加载-----------------------------------------------------------------------------------------------------*/


    // 原生广告加载
    public void bindAdListener() {
        initAdSize();
        Logger2.log(TAG, "bindAdListener--->" + adUnitId);
        NativeAdManager manager = NativeAdManager.SingletonHolder.INSTANCE;
        // NativeAdManager holds a single currentListener field, so this assignment replaces
        // whatever callback was set there before.
        manager.currentListener = new NativeAdCallback() {

                    // 加载失败
                    @Override
                    public void onLoadFail(String adUnitId, String message) {
                        Logger2.log(TAG, "onLoadFail\ncode ---> " + message + "\n" + "adUnitId ---> " + adUnitId);
                        // The fallback runs on the main thread because it shows the dialog and
                        // adds views.
                        MainThreadRunner.runWithCallback(new MainThreadRunner.ExceptionCallback(){
                            @Override
                            public void callback(Exception e) {

                                // The safe detail overwrites the model's id, type, scene,
                                // watermark, material and diversion detail. The fallback creative
                                // is therefore what gets rendered, reported and limited.
                                if (diversionAdModel != null && diversionAdModel.getDune_safe_detail() != null) {
                                    DspSafeDetail dspSafeDetail = diversionAdModel.getDune_safe_detail();
                                    diversionAdModel.setId(dspSafeDetail.getId());
                                    diversionAdModel.setDiversion_type(dspSafeDetail.getDiversion_type());
                                    diversionAdModel.setScene_name(dspSafeDetail.getScene_name());
                                    diversionAdModel.setAd_water_mark(dspSafeDetail.getAd_water_mark());
                                    diversionAdModel.setMaterial(dspSafeDetail.getMaterial());
                                    diversionAdModel.setDiversion_detail(dspSafeDetail.getDiversion_detail());
                                    startDspLoad(diversionAdModel);

                                    // The download URL is read after the diversion detail has been
                                    // replaced, so it is the fallback's URL.
                                    DspManagerUtil.getInstance().reportWarn(mResourceId,
                                            "4",
                                            diversionAdModel.getDiversion_detail().getDownload_url());

                                } else {
                                    AdCommonDialog.this.dismiss();
                                }

                            }
                        },0,0);


                    }

                    // 加载成功
                    @Override
                    public void onLoaded(String adUnitId, @Nullable NativeAd nativeAd) {
                        Logger2.log(TAG, "onLoaded" + "--->" + adUnitId + "========therad======="+Thread.currentThread().getName());
                        // Results for any unit other than the one this dialog requested are
                        // ignored.
                        if (TextUtils.equals(adUnitId, AdCommonDialog.this.adUnitId)) { // 加载广告
                            if (nativeAd != null) {
                                MainThreadRunner.runWithCallback(new MainThreadRunner.ExceptionCallback(){
                                    @Override
                                    public void callback(Exception e) {
                                        // The isShowing guard keeps a later load from adding a
                                        // second ad view on top of one already shown, including a
                                        // house ad.
                                        if (!AdCommonDialog.this.isShowing()) {
                                            AdCommonDialog.this.show();
                                            setAdUi(nativeAd);
                                        }
                                    }
                                },0,0);

                            } else {
                                // 没缓存 ----------
                                Logger2.log(TAG, "广告没拉到数据\n" + "code ---> " + "\n" + "adUnitId ---> " + adUnitId);
                                // A null ad closes the dialog only if it is already visible;
                                // otherwise nothing happens.
                                if (AdCommonDialog.this.isShowing()) {
                                    AdCommonDialog.this.dismiss();
                                }
                            }
                        }
                    }


                    // 开始展示代码
                    @Override
                    public void onAdImpression(String adUnitId) {
                        Logger2.log(TAG, "onAdImpression---> " + adUnitId);
                    }

                    @Override
                    public void onCompleted(String adUnitId) {
                        // Frees the loaded ad only while the manager's current request still
                        // belongs to this dialog's unit. It then clears the listener and removes
                        // the unit's entry, so later events no longer reach this dialog.
                        NativeAdManager adManager = NativeAdManager.SingletonHolder.INSTANCE;
                        String currentUnitId = AdCommonDialog.this.adUnitId;
                        NativeData loader = adManager.nativeRequest;
                        if (loader != null && TextUtils.equals(loader.adUnitId, currentUnitId)) {
                            Logger2.log("AdNewNativeManager", "==========destroy=============" + currentUnitId);
                            if (loader.atNative != null) {
                                NativeAd loadedAd = loader.nativeAdData;
                                if (loadedAd != null) {
                                    loadedAd.destory();
                                }
                                loader.atNative = null;
                                loader.nativeAdData = null;
                            }
                            adManager.currentListener = null;
                            adManager.listeners.remove(currentUnitId);
                        }
                    }


                };
        // The extras reference localMap itself, which initAdSize filled at the start of this
        // method.
        manager.extras = localMap;
    }

    /**
     * Passed to NativeViewBinder as its content flag; false unless overridden.
     */
    public boolean getContentIsShowAd() {
        return false;
    }

    /**
     * This padding and the three below are applied to the ATNativeAdView after prepare. All are 0
     * unless overridden.
     */
    public int leftPadding() {
        return 0;
    }

    public int topPadding() {
        return 0;
    }

    public int rightPadding() {
        return 0;
    }

    public int bottomPadding() {
        return 0;
    }

    /**
     * 广告宽度
     */
    public int adWidth() {
        // This is the layout-params value, so it can be MATCH_PARENT (-1) or WRAP_CONTENT (-2)
        // rather than a pixel size.
        return mFrameLayout.getLayoutParams().width;
    }

    /**
     * 广告高度
     */
    public int adHeight() {
        return mFrameLayout.getLayoutParams().height;
    }

    private void initAdSize() {
        localMap.put("key_width", adWidth());
        localMap.put("key_height", adHeight());
    }

    /**
     * 展示数据
     *
     * @param nativeAd
     */
    public void setAdUi(@NonNull NativeAd nativeAd) {
        int leftPadding = leftPadding();
        int topPadding = topPadding();
        int rightPadding = rightPadding();
        int bottomPadding = bottomPadding();
        int layoutId = getLayoutId(null, 0);
        ViewGroup.LayoutParams adLayoutParams = getAdLayoutParams();
        boolean contentIsShowAd = getContentIsShowAd();
        if (nativeAd != null) {
            // A new view is created on every call, using the application context rather than the
            // dialog's context.
            ATNativeAdView adView = new ATNativeAdView(AppContext.context);
            adView.removeAllViews();
            if (adView.getParent() == null) {
                mFrameLayout.addView(adView, adLayoutParams);
            }
            // The binder receives this dialog as its close listener, so the close control reaches
            // closeListener.
            NativeViewBinder binder = new NativeViewBinder(AppContext.context, layoutId, contentIsShowAd, this);
            adView.setVisibility(View.VISIBLE);
            ATNativePrepareInfo prepareInfo = new ATNativePrepareInfo();
            try {
                Context appContext = AppContext.context;
                // Inflates the binder's layout if it has none, and detaches it from any earlier
                // parent so renderAdContainer can attach it.
                if (binder.contentView == null) {
                    binder.contentView = LayoutInflater.from(appContext).inflate(binder.layoutId, null);
                }
                if (binder.contentView.getParent() != null) {
                    ((ViewGroup) binder.contentView.getParent()).removeView(binder.contentView);
                }
                View contentView = binder.contentView;
                binder.bindView(contentView, nativeAd);
                // Registers the layout's close image with the prepare info.
                prepareInfo.setCloseView((ImageView) contentView.findViewById(R.id.image_close));
                nativeAd.renderAdContainer(adView, contentView);
            } catch (Exception ignored) {
                // A view that could not be bound or rendered is not shown.
                dismiss();
                return;
            }
            // prepare is reached only if binding and rendering succeeded, and the padding is set
            // last.
            nativeAd.prepare(adView, prepareInfo);
            adView.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        }

        // A native show is counted against the slot's day and hour caps only when a house ad model
        // was fetched.
        if (diversionAdModel != null) {
            DspShowLimiter.getInstance().recordShow(mResourceId, diversionAdModel.getCeil_day(), diversionAdModel.getCeil_hour());
        }
    }


    /**
     * 倒流广告
     */
    public void startDspLoad(DspDiversionAdModel diversionAdModel) {
        // The layout is chosen from the house ad's advert type and material type, with 30dp of
        // horizontal padding.
        DspRenderView dspRenderView = new DspRenderView(getContext(), getLayoutId(diversionAdModel.getAdvert_type(), diversionAdModel.getMaterial().getType())
                , diversionAdModel, downLoadListener);
        dspRenderView.setPadding(DensityUtil.dp(30.0F), 0, DensityUtil.dp(30.0F), 0);
        // Works only while the dialog is hidden. In that case it clears earlier views, shows the
        // dialog, reports the show, adds the view and records the show; if the dialog is already
        // visible, the built view is dropped.
        if (mFrameLayout != null && !isShowing()) {
            mFrameLayout.removeAllViews();
            show();
            showEventDsp(diversionAdModel);
            Logger2.log(TAG, "startDspLoad--->");
            mFrameLayout.addView(dspRenderView);
            DspShowLimiter.getInstance().recordShow(mResourceId, diversionAdModel.getCeil_day(), diversionAdModel.getCeil_hour());
        }
    }


    /**
     * Builds an item JSON from the model's package, scene, slot and id. strategy is "bottome" when
     * getIsSafe() returns 2 and "normal" otherwise. The result is reported as a show_dune event.
     */
    private void showEventDsp(DspDiversionAdModel diversionAdModel) {
        LinkedHashMap<String, Object> apkMap = new java.util.LinkedHashMap<>();

        String appid = diversionAdModel.getDiversion_detail().getPackage_name();
        apkMap.put("appid", appid);
        apkMap.put("app_token", "CAROUSEL");
        apkMap.put("scene", diversionAdModel.getScene_name());
        apkMap.put("pid", diversionAdModel.getResourceId());
        apkMap.put("adid", diversionAdModel.getId());
        if (diversionAdModel.getIsSafe() == 2) {
            apkMap.put("strategy", "bottome");
        } else {
            apkMap.put("strategy", "normal");
        }


        Context iContext = this.getContext();
        HashMap<String, Object> paramsMap = new HashMap<>();
        // A null context is only logged, and reporting still goes ahead with it.
        if (iContext == null) {
            Logger2.log("PlayItStatusHelper", "iContext is null");
        }
        paramsMap.put("item", new JSONObject(apkMap).toString());
        String pveCur = diversionAdModel.getPve_cur();
        // The pve_cur key is left out of the params when the model has no value for it.
        if (pveCur == null) {
            Logger2.log("PlayItStatusHelper", "pveCur is null");
        } else {
            paramsMap.put("pve_cur", pveCur);
        }
        EventReporter reporter = new EventReporter(iContext, "show_dune", paramsMap, null);
        reporter.report();
    }


    @Override
    public void closeListener() {
        if (isShowing()) {
            dismiss();
        }
    }
}
