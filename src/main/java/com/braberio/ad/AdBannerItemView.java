/*
 * Shows one banner ad slot whose source is chosen at run time from a resource id. startLoadAd
 * fetches a DspDiversionAdModel for the id and asks DspShowLimiter whether the slot may show. It
 * then either loads a native ad through the shared NativeAdManager (advert type "2") or draws the
 * model itself in a DspRenderView (type "3"). The native path registers a listener on the manager
 * singleton before the load is triggered. That listener renders through setAdUi, or falls back to
 * the model's safe detail via startDspLoad when a load fails and a safe detail exists. The
 * callbacks share the adUnitId, mDspDiversionAdModel and callAdResult fields, and both render
 * paths record the show with DspShowLimiter.
 */
package com.braberio.ad;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import store.AdStore;

import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;
import com.braberio.R;
import com.braberio.ad.dsp.DspDiversionAdModel;
import com.braberio.ad.dsp.DspManagerUtil;
import com.braberio.ad.dsp.DspRenderView;
import com.braberio.ad.dsp.DspSafeDetail;
import com.braberio.ad.dsp.DspStateUtil;

import logging.Logger2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import adcallback.NativeAdCallback;

import org.json.JSONObject;

import app.ads.NativeAdManager;
import dsp.DspShowLimiter;
import event.EventReporter;
import s.NativeViewBinder;
import mainthread.MainThreadRunner;
import app.AppContext;

/**
 * The view starts GONE and becomes visible only through a render path. The public padding, layout
 * and flag methods return defaults that subclasses can override to change how both paths draw.
 */
public class AdBannerItemView extends FrameLayout {
    private static final String TAG = "AdBannerItemView";

    /**
     * Cache of loaded native ads keyed by ad unit id. It is only set by the second constructor;
     * with the XML constructor it stays null, and onLoaded then skips storing.
     */
    public HashMap<String, NativeAd> adHashMap;

    /**
     * Placement id for the native path, taken from the model's ad_source_detail. Both the loader
     * trigger and onLoaded read it, and onLoaded uses it to ignore ads for other units.
     */
    private String adUnitId;
    public FrameLayout mFrameLayout;
    /**
     * Extras handed to NativeAdManager; initAdSize fills key_width and key_height before each
     * native load.
     */
    public Map<String, Object> localMap = new HashMap<>();

    public AdBannerItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AdBannerItemView(@NonNull Context context, HashMap<String, NativeAd> nativeAdMap) {
        super(context);
        adHashMap = nativeAdMap;
        initView();
    }

    /**
     * Inflates ad_native_out into this view and keeps its ad_container child, which every render
     * path clears and refills.
     */
    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.ad_native_out, this);
        mFrameLayout = findViewById(R.id.ad_container);
        setVisibility(GONE);
    }

    /**
     * Stores raw LayoutParams values, not measured pixels: a match_parent width is stored as -1
     * and a wrap_content width as -2.
     */
    private void initAdSize() {
        localMap.put("key_width", adWidth());
        localMap.put("key_height", adHeight());
    }

    public int adHeight() {
        return mFrameLayout.getLayoutParams().height;
    }

    public int adWidth() {
        return mFrameLayout.getLayoutParams().width;
    }


    /**
     * Padding applied to both the native ad view and the DspRenderView; every side is zero by
     * default.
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

    public boolean getContentIsShowAd() {
        return false;
    }

    public int getLayoutId() {
        return R.layout.ad_banner_item;
    }

    /**
     * Layout params for the native ad view inside the container: full width, with the height of
     * its content.
     */
    public ViewGroup.LayoutParams getAdLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Must be set before a load starts for any result to be reported; each use checks it for null.
     */
    public void setCallAdResult(CallAdResult callAdResult) {
        this.callAdResult = callAdResult;
    }

    public CallAdResult callAdResult;

    /**
     * 绑定广告
     */
    public void bindAdListener() {
        initAdSize();
        NativeAdManager manager = NativeAdManager.SingletonHolder.INSTANCE;
        // NativeAdManager holds a single currentListener, so binding here replaces one set by any
        // other view. onLoaded filters by unit id, while onLoadFail and onCompleted act on this
        // view whatever id they receive.
        manager.currentListener = new NativeAdCallback() {
            @Override
            public void onAdImpression(String adUnitId) {
                com.anythink.basead.ui.component.emdcardimprove.DebugLog.d("onAdImpression ---> ", adUnitId, TAG);
            }

            @Override
            public void onCompleted(String adUnitId) {
                // Marks this view's own adUnitId, not the id passed in.
                AdStore.markCompleted(AdBannerItemView.this.adUnitId);
            }

            @Override
            public void onLoadFail(String adUnitId, final String code) {
                Logger2.log(TAG, "onLoadFail\ncode ---> " + code + "\nadUnitId ---> " + adUnitId);
                MainThreadRunner.runWithCallback(new MainThreadRunner.ExceptionCallback() {
                    @Override
                    public void callback(Exception e) {
                        // Code 1002 is passed on as onLoading, not as a failure, and the view's
                        // visibility is left unchanged.
                        if ("1002".equals(code)) {
                            if (callAdResult != null) {
                                callAdResult.onLoading();
                            }
                        } else {
                            // When a safe detail exists, its fields overwrite the model's id,
                            // type, scene, material and diversion detail, so the slot is redrawn
                            // as a self-rendered ad. reportWarn then sends "4" with the new
                            // download url, and onLoadFail is not called.
                            if (mDspDiversionAdModel != null && mDspDiversionAdModel.getDune_safe_detail() != null) {

                                DspSafeDetail safeDetail = mDspDiversionAdModel.getDune_safe_detail();
                                mDspDiversionAdModel.setId(safeDetail.getId());
                                mDspDiversionAdModel.setDiversion_type(safeDetail.getDiversion_type());
                                mDspDiversionAdModel.setScene_name(safeDetail.getScene_name());
                                mDspDiversionAdModel.setMaterial(safeDetail.getMaterial());
                                mDspDiversionAdModel.setDiversion_detail(safeDetail.getDiversion_detail());

                                startDspLoad(mDspDiversionAdModel);
                                DspManagerUtil.getInstance().reportWarn(mDspDiversionAdModel.getResourceId(), "4", mDspDiversionAdModel.getDiversion_detail().getDownload_url());
                                return;
                            }
                            // No fallback is available: hide the slot and report the failure.
                            setVisibility(GONE);
                            if (callAdResult != null) {
                                callAdResult.onLoadFail();
                            }
                        }
                    }
                }, 0, 0);
            }

            @Override
            public void onLoaded(String adUnitId, @Nullable final NativeAd nativeAd) {
                Logger2.log(TAG, "onLoaded--->" + adUnitId);
                // Skips results for any other unit, since the manager's listener is shared.
                if (TextUtils.equals(adUnitId, AdBannerItemView.this.adUnitId)) {
                    if (nativeAd != null) {
                        if (adHashMap != null) adHashMap.put(adUnitId, nativeAd);
                        MainThreadRunner.runWithCallback(new MainThreadRunner.ExceptionCallback() {
                            @Override
                            public void callback(Exception e) {
                                setAdUi(nativeAd);
                            }
                        }, 0, 0);

                        // successResult is called here in onLoaded itself, separately from the
                        // setAdUi call handed to MainThreadRunner.
                        if (callAdResult != null) {
                            callAdResult.successResult();
                        }
                    } else {
                        // A load that reports success with a null ad hides the slot without any
                        // CallAdResult callback.
                        setVisibility(GONE);
                        Logger2.log(TAG, "广告没拉到数据\ncode ---> " + "\nadUnitId ---> " + adUnitId);
                    }
                }
            }
        };
        // Both the listener and the extras are in place before startToponLoadAd posts the load.
        manager.extras = localMap;
    }


    //触发广告加载
    public static void triggerToponLoad(AdBannerItemView bannerItemView) {
        NativeAdManager.SingletonHolder.INSTANCE.initNativeLoader(bannerItemView.adUnitId);
    }

    public void startToponLoadAd() {
        bindAdListener();
        Logger2.log(TAG, "initStartLoadAd--->" + adUnitId);
        // The load is posted, so the bound callback and size extras are in place first; the
        // loader reads adUnitId when the task runs.
        MainThreadRunner.post(() -> triggerToponLoad(this));
    }

    /**
     * Model from the latest startLoadAd. The failure fallback and setAdUi read this field at the
     * time they run, so a newer request changes what earlier callbacks see.
     */
    public DspDiversionAdModel mDspDiversionAdModel;

    //启动沙丘广告
    public void startLoadAd(final String resourceId, String pve_cur) {
        // Each call starts from a hidden, empty slot, so any earlier ad is removed even if this
        // request shows nothing.
        setVisibility(GONE);
        if (mFrameLayout != null) {
            mFrameLayout.removeAllViews();
        }
        // With the remote switch off, nothing is requested and the slot stays hidden.
        if (!DspStateUtil.dspCloudIsOpen()) {
            Log.d("DUNP", "----dsp cloud--false-->");
            return;
        }
        Log.d("DUNP", "请求资源位id--->" + resourceId);
        if (!TextUtils.isEmpty(resourceId)) {
            //获取一条沙丘广告配置信息
            MainThreadRunner.runWithCallback(new MainThreadRunner.BackgroundTask() {
                @Override
                public void execute() {
                    // The result is kept in the field so that callback can read it; a null model
                    // ends the load there.
                    mDspDiversionAdModel = DspManagerUtil.getInstance().adSourceFromRequest(resourceId);
                }

                @Override
                public void callback(Exception e) {
                    if (mDspDiversionAdModel == null) return;
                    Log.d("DUNP", android.support.v4.media.NewBuilder.of("===线程名称=111====")
                            .append(Thread.currentThread().getName()).toString());

                    // Stamped on the model so the show event and the limiter calls carry this
                    // request's scene and id.
                    mDspDiversionAdModel.setPve_cur(pve_cur);
                    mDspDiversionAdModel.setResourceId(resourceId);
                    // 检查该资源位当前是否允许展示
                    DspShowLimiter.getInstance().checkCanShow(resourceId, mDspDiversionAdModel.getCeil_day(), mDspDiversionAdModel.getCeil_hour(), mDspDiversionAdModel.getShow_interval(), result -> {
                        // Denied by the day, hour or interval limits: clear and hide instead of
                        // rendering.
                        if (!result) {
                            Log.d("DUNP", android.support.v4.media.NewBuilder.of("广告隐藏")
                                    .append(mDspDiversionAdModel.getResourceId()).toString());
                            setVisibility(GONE);
                            if (mFrameLayout != null)
                                mFrameLayout.removeAllViews();
                            return;
                        }

                        MainThreadRunner.runWithCallback(new MainThreadRunner.ExceptionCallback() {
                            @Override
                            public void callback(Exception e) {
                                Log.d("DUNP", android.support.v4.media.NewBuilder.of("=====广告来源===")
                                        .append(mDspDiversionAdModel.getAdvert_type())
                                        .append("===线程名称=====")
                                        .append(Thread.currentThread().getName()).toString());
                                // An empty ad_source_detail loads nothing for type "2". Any type
                                // other than "2" or "3" also leaves the slot hidden.
                                if ("2".equals(mDspDiversionAdModel.getAdvert_type())) {
                                    if (!TextUtils.isEmpty(mDspDiversionAdModel.getAd_source_detail())) {
                                        adUnitId = mDspDiversionAdModel.getAd_source_detail();
                                        // One configured placement id is swapped for another
                                        // before loading.
                                        if (adUnitId.equals("YOUR_TOPON_PLACEMENT_ID_1")) {
                                            adUnitId = "YOUR_TOPON_PLACEMENT_ID_2";
                                        }
                                        startToponLoadAd();
                                    }
                                } else if ("3".equals(mDspDiversionAdModel.getAdvert_type())) {
                                    Logger2.log(TAG, "startLoadAd------startDspLoad--->");
                                    startDspLoad(mDspDiversionAdModel);
                                    // reportCount is sent only when isSafe is not 2; showEventDsp
                                    // uses the same test to pick its strategy.
                                    if (mDspDiversionAdModel.getIsSafe() != 2) {
                                        DspManagerUtil.getInstance().reportCount(mDspDiversionAdModel.getId());
                                    }
                                    dspLoadAd(mDspDiversionAdModel);
                                }
                            }
                        }, 0, 0);
                    });
                }
            }, 0, 0);
        } else {
            // An empty resource id clears the slot without making a request.
            setVisibility(GONE);
            if (mFrameLayout != null)
                mFrameLayout.removeAllViews();
        }
    }

    public void dspLoadAd(DspDiversionAdModel dspDiversionAdModel) {

    }

    //沙丘自渲染广告
    public void startDspLoad(DspDiversionAdModel dspDiversionAdModel) {
        // Visibility is set before the container check, so with a null container the view shows
        // empty, and no event or show record is made.
        setVisibility(VISIBLE);

        // The render view's download events go to downLoadListener.
        DspRenderView mDspRenderView = new DspRenderView(getContext(), getLayoutId(), dspDiversionAdModel, downLoadListener);
        mDspRenderView.setPadding(leftPadding(), topPadding(), rightPadding(), bottomPadding());
        if (mFrameLayout != null) {
            mFrameLayout.removeAllViews();
            Logger2.log(TAG, "adbannerItemView-沙丘广告-->" + dspDiversionAdModel.getResourceId());
            mFrameLayout.addView(mDspRenderView);
            showEventDsp(dspDiversionAdModel);
            DspShowLimiter.getInstance().recordShow(dspDiversionAdModel.getResourceId(), dspDiversionAdModel.getCeil_day(), dspDiversionAdModel.getCeil_hour());
        }
    }

    /**
     * Builds the show_dune event. The item fields keep insertion order and are sent as one JSON
     * string under "item", with pve_cur added only when set. getDiversion_detail() must be
     * non-null here.
     */
    private void showEventDsp(DspDiversionAdModel dspDiversionAdModel) {
        LinkedHashMap<String, Object> item = new LinkedHashMap<>();
        item.put("appid", dspDiversionAdModel.getDiversion_detail().getPackage_name());
        item.put("app_token", "CAROUSEL");
        item.put("scene", dspDiversionAdModel.getScene_name());
        item.put("pid", dspDiversionAdModel.getResourceId());
        item.put("adid", dspDiversionAdModel.getId());
        if (dspDiversionAdModel.getIsSafe() != 2) {
            item.put("strategy", "normal");
        } else {
            item.put("strategy", "bottome");
        }
        Context context = getContext();
        HashMap<String, Object> analytics = new HashMap<>();
        // A null context is only logged; the report is still built and sent with it.
        if (context == null) {
            Logger2.log("PlayItStatusHelper", "iContext is null");
        }

        analytics.put("item", new JSONObject(item).toString());
        String pveCur = dspDiversionAdModel.getPve_cur();
        if (pveCur == null) {
            Logger2.log("PlayItStatusHelper", "pveCur is null");
        } else analytics.put("pve_cur", pveCur);

        new EventReporter(context, "show_dune", analytics, null).report();


    }

    /**
     * Passes each download event from DspRenderView to the matching method of this view; those
     * methods are empty in this class.
     */
    public DspRenderView.DownLoadListener downLoadListener = new DspRenderView.DownLoadListener() {
        @Override
        public void loadStart() {
            AdBannerItemView.this.loadStart();
        }

        @Override
        public void loadProgress(int progress) {
            AdBannerItemView.this.loadProgress(progress);
        }

        @Override
        public void loadComplete() {
            AdBannerItemView.this.loadComplete();
        }

        @Override
        public void loadFailed() {
            AdBannerItemView.this.loadFailed();
        }
    };

    public void loadStart() {
    }

    public void loadProgress(int progress) {
    }

    public void loadFailed() {


    }

    public void loadComplete() {
    }

    ///渲染广告进数据源
    public void setAdUi(@NonNull NativeAd nativeAd) {
        // A null ad hides the view and skips rendering, yet a present model still gets its show
        // recorded below.
        if (nativeAd != null) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
        int leftPadding = leftPadding();
        int topPadding = topPadding();
        int rightPadding = rightPadding();
        int bottomPadding = bottomPadding();
        int layoutId = getLayoutId();
        ViewGroup.LayoutParams adLayoutParams = getAdLayoutParams();
        boolean contentIsShowAd = getContentIsShowAd();
        if (nativeAd != null) {
            // A fresh ATNativeAdView is built for each render, so it has no parent and the
            // container is always cleared and given this view.
            ATNativeAdView nativeAdView = new ATNativeAdView(AppContext.context);
            nativeAdView.removeAllViews();
            if (nativeAdView.getParent() == null) {
                mFrameLayout.removeAllViews();
                mFrameLayout.addView(nativeAdView, adLayoutParams);
            }
            // Binds the layout from getLayoutId. Its contentView is inflated on first use and
            // detached from any old parent before binding, since a view can have only one parent.
            NativeViewBinder nativeAdRenderItem = new NativeViewBinder(AppContext.context, layoutId, contentIsShowAd, null);
            nativeAdView.setVisibility(View.VISIBLE);
            ATNativePrepareInfo prepareInfo = new ATNativePrepareInfo();
            try {
                Context context = AppContext.context;
                if (nativeAdRenderItem.contentView == null) {
                    nativeAdRenderItem.contentView = LayoutInflater.from(context).inflate(nativeAdRenderItem.layoutId, null);
                }
                if (nativeAdRenderItem.contentView.getParent() != null) {
                    ((ViewGroup) nativeAdRenderItem.contentView.getParent()).removeView(nativeAdRenderItem.contentView);
                }
                View nativeAdLayoutView = nativeAdRenderItem.contentView;
                nativeAdRenderItem.bindView(nativeAdLayoutView, nativeAd);
                // The close button is found in the bound layout by image_close and passed to the
                // SDK through prepareInfo.
                prepareInfo.setCloseView(nativeAdLayoutView.findViewById(R.id.image_close));
                nativeAd.renderAdContainer(nativeAdView, nativeAdLayoutView);
            } catch (Exception e) {
            }
            // Runs even if inflating or binding threw, because the try block catches and ignores
            // any exception.
            nativeAd.prepare(nativeAdView, prepareInfo);
            //设置边距
            nativeAdView.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        }
        // Records the show whenever a model exists, so a native ad counts against the same day and
        // hour limits as a self-rendered one.
        if (mDspDiversionAdModel != null) {
            //修改广告上次播放时间
            DspShowLimiter.getInstance().recordShow(mDspDiversionAdModel.getResourceId(), mDspDiversionAdModel.getCeil_day(), mDspDiversionAdModel.getCeil_hour());
        }
    }

    /**
     * Reports the outcome of a native load: successResult when an ad for this unit arrives, and
     * onLoadFail when loading fails with no safe-detail fallback.
     */
    public interface CallAdResult {
        void successResult();

        void onLoadFail();

        void onLoading();
    }
}
