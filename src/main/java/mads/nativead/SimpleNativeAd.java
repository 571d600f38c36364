/*
 * Presents a bound MADS ad as a MultiAd. bindAdItem attaches the item, its network and its ad
 * data, and builds the main-looper handler and the ClickTracker. prepare then registers a
 * container and its clickable views, starts a ViewabilityTracker whose listener handles
 * impressions, and sends clicks through ClickListener to the ClickTracker. A static weak registry
 * maps each container to the ad holding it, so registering a view or an ad a second time first
 * unregisters the earlier owner. bindAdItem must run before prepare, because prepare reads network
 * and adInfo without checking them.
 */
package mads.nativead;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.impl.ButtonClickForwarder;
import com.brivatix.mads.banner.ViewabilityTracker;
import com.brivatix.mads.base.BaseMadsAd;
import com.brivatix.mads.view.TextProgress;

import adcore.BaseAd;
import adcore.MultiAd;
import adcore.MultiAdItem;

import addata.Ad;

import tracking.ClickTracker;

import listener.IndexedClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import mads.config.MadsConfig;

import org.json.JSONObject;

import app.AppContext;
import prefs.ConfigReader;

public class SimpleNativeAd implements MultiAd {
    /**
     * The keys are weak and each value holds the ad only weakly, so an entry keeps neither the
     * container nor its ad alive; the entry vanishes once the view is collected.
     */
    public static final WeakHashMap<View, WeakReference<SimpleNativeAd>> viewRegistry = new WeakHashMap<>();
    public ClickTracker clickTracker;
    public ClickListener clickListener;
    public Handler handler;
    public MultiAdItem adInfo;
    public Ad adData;
    public BaseAd network;
    public ViewabilityTracker viewabilityTracker;
    public View registeredView;
    /**
     * Views that received a click listener during registration, kept so that unregisterViews can
     * remove those listeners again.
     */
    public final List<View> clickableViews = new ArrayList();

    /**
     * Returns "" while no ad data is bound, which lets log lines be built before bindAdItem runs.
     */
    public static String getPid(SimpleNativeAd simpleNativeAd) {
        Ad ad = simpleNativeAd.adData;
        return ad != null ? ad.getPid() : "";
    }

    /**
     * Depth-first pre-order walk that adds the view and then every descendant. For example, a
     * FrameLayout holding a TextView and an ImageView yields [FrameLayout, TextView, ImageView].
     */
    public final void collectViews(List<View> views, View view) {
        views.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                collectViews(views, viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * Gate for every getter below, which return null until both the ad data and its native info
     * exist.
     */
    public final boolean hasAdData() {
        return this.adData != null && this.adData.getNativeInfo() != null;
    }

    /**
     * When the ad data is not loaded, registration only logs and returns. Otherwise this ad is
     * first detached from its previous container, any other ad is detached from this container,
     * and then the tracker, the listeners and the registry entry are created.
     */
    public final void registerViews(@NonNull View container, @NonNull List<View> clickableViews) {
        boolean registrable;
        WeakHashMap<View, WeakReference<SimpleNativeAd>> weakHashMap = viewRegistry;
        weakHashMap.size();
        Ad adModel = this.adData;
        if (adModel != null) {
            adModel.getPid();
        }
        if (container == null) {
            throw new IllegalArgumentException("Must provide a View");
        }
        if (clickableViews.isEmpty()) {
            throw new IllegalArgumentException("Invalid set of clickable views");
        }
        // adData is dereferenced here without a null check, so bindAdItem must already have run.
        if (!this.adData.isLoaded()) {
            com.google.android.material.slider.a_2.g("SimpleNativeAd", "Ad not loaded");
            registrable = false;
        } else {
            if (this.registeredView != null) {
                com.google.android.material.slider.a_2.a("SimpleNativeAd", "Native Ad was already registered with a View. Auto unregister and proceeding.");
                unregisterViews();
            }
            if (weakHashMap.containsKey(container)) {
                com.google.android.material.slider.a_2.a("SimpleNativeAd", "View already registered with a NativeAd. Auto unregister and proceeding.");
                // Because the registry holds the earlier ad only weakly, that ad may already be
                // collected; in that case nothing is unregistered, and the put below overwrites
                // the stale entry.
                SimpleNativeAd ad = weakHashMap.get(container).get();
                if (ad != null) {
                    ad.unregisterViews();
                }
            }
            registrable = true;
        }
        if (registrable) {
            Context context = container.getContext();
            // Read the minimum impression size from the stored config once.
            if (MadsConfig.impressionMinPx == null) {
                // The value is set to 0 before the read, so a missing, empty or unparsable config
                // still leaves a non-null value and the config is never read again.
                MadsConfig.impressionMinPx = 0;
                String config = ConfigReader.read(AppContext.context, "mads_config");
                if (!TextUtils.isEmpty(config)) {
                    try {
                        // optInt falls back to 0 when the key is absent or not numeric.
                        MadsConfig.impressionMinPx = new JSONObject(config).optInt("impression_min_px", 0);
                    } catch (Exception e) {
                        com.google.android.material.slider.a_2.h("MadsConfig", e);
                    }
                }
            }
            Integer impressionMinPx = MadsConfig.impressionMinPx;
            Integer impressionMinPercentage = MadsConfig.getImpressionMinPercentage();
            int impressionMinTime = MadsConfig.getImpressionMinTime();
            int determineFrequencyTime = MadsConfig.getDetermineFrequencyTime();
            viewabilityTracker = new ViewabilityTracker(context, container, container, impressionMinPx, impressionMinPercentage, impressionMinTime, determineFrequencyTime);
            viewabilityTracker.listener = new NativeImpressionListener(this);
            clickListener = new ClickListener();
            registeredView = container;
            clickableViews.size();
            Ad adModel2 = this.adData;
            if (adModel2 != null) {
                adModel2.getPid();
            }
            // Null entries in the caller's list are skipped, and every remaining view shares the
            // one ClickListener instance.
            for (View view : clickableViews) {
                if (view != null) {
                    this.clickableViews.add(view);
                    view.setOnClickListener(clickListener);
                }
            }
            // The entry is recorded last, so a later registration of the same container can find
            // this ad and unregister it.
            weakHashMap.put(container, new WeakReference<>(this));
            viewRegistry.size();
            Ad adModel3 = this.adData;
            if (adModel3 != null) {
                adModel3.getPid();
            }
        }
    }

    public final void visitChildren(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                visitChildren(viewGroup.getChildAt(i));
            }
        }
    }

    @Override
    @Nullable
    public String getCallToAction() {
        if (hasAdData()) {
            return this.adData.getNativeInfo().callToAction;
        }
        return null;
    }

    @Override
    @Nullable
    public String getContent() {
        if (hasAdData()) {
            return this.adData.getNativeInfo().content;
        }
        return null;
    }

    @Override
    @Nullable
    public String getIconUrl() {
        if (hasAdData()) {
            return this.adData.getNativeInfo().iconUrl;
        }
        return null;
    }

    @Override
    @Nullable
    public String getPosterUrl() {
        if (hasAdData()) {
            return this.adData.getNativeInfo().getPosterUrl();
        }
        return null;
    }

    @Override
    @Nullable
    public String getTitle() {
        if (hasAdData()) {
            return this.adData.getNativeInfo().title;
        }
        return null;
    }

    /**
     * Passing no clickable views makes the other overload register the container and all of its
     * descendants as clickable.
     */
    @Override
    public void prepare(@NonNull View parent, @Nullable FrameLayout.LayoutParams adParams) {
        prepare(parent, null, null, adParams);
    }

    @Override
    public void prepare(@NonNull View container, List<View> clickableViews, View adChoiceView, FrameLayout.LayoutParams adChoiceLayoutParams) {
        // With a null or empty list, a container with two children yields three clickable views,
        // because the container is included as well.
        if (clickableViews == null || clickableViews.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            collectViews(arrayList, container);
            registerViews(container, arrayList);
        } else {
            registerViews(container, clickableViews);
        }
        if (adChoiceView != null) {
            // The ad-choice view gets its own listener, built with index 1, instead of the shared
            // ClickListener.
            adChoiceView.setOnClickListener(new IndexedClickListener(this, 1));
        }
        if (!TextUtils.equals(BaseMadsAd.NETWORK_ID, this.network.getNetworkId()) && container != null) {
            visitChildren(container);
        }
        // This call runs even when registerViews declined because the ad was not loaded.
        this.adInfo.onPrepared();
    }

    /**
     * Only the viewability tracker is released; the click listeners and the registry entry stay in
     * place until unregisterViews runs.
     */
    @Override
    public void destroy() {
        ViewabilityTracker viewabilityTracker = this.viewabilityTracker;
        if (viewabilityTracker != null) {
            viewabilityTracker.release();
        }
    }

    /**
     * Must run before prepare, registerViews or any click, since those use adInfo, network, adData
     * and clickTracker. The handler is bound to the main looper and passed to the ClickTracker.
     */
    public final void bindAdItem(@NonNull MultiAdItem baseInfo) {
        this.adInfo = baseInfo;
        this.network = baseInfo.baseAd;
        this.adData = baseInfo.adData;
        this.handler = new NativeAdEventHandler(this, Looper.getMainLooper());
        this.clickTracker = new ClickTracker(this.adData, this.handler);
    }

    /**
     * Acts only while the registry still maps registeredView to this ad. If another ad has since
     * claimed the container, this ad's listeners stay attached and registeredView stays set.
     */
    public final void unregisterViews() {
        WeakHashMap<View, WeakReference<SimpleNativeAd>> weakHashMap = viewRegistry;
        weakHashMap.size();
        Ad adModel = this.adData;
        if (adModel != null) {
            adModel.getPid();
        }
        View view = this.registeredView;
        if (view != null && weakHashMap.get(view) != null && equals(weakHashMap.get(this.registeredView).get())) {
            weakHashMap.remove(this.registeredView);
            Iterator<View> it = this.clickableViews.iterator();
            while (it.hasNext()) {
                it.next().setOnClickListener(null);
            }
            this.clickableViews.clear();
            this.clickListener = null;
            this.registeredView = null;
        }
        viewRegistry.size();
        Ad adModel2 = this.adData;
        if (adModel2 != null) {
            adModel2.getPid();
        }
    }

    /**
     * Sorts each click into one of two kinds. A view whose text equals the call-to-action counts
     * as a button click ("cardbutton"); anything else counts as a non-button click
     * ("cardnonbutton") and is sent with its visible on-screen rectangle.
     */
    public final class ClickListener implements View.OnClickListener {
        public ClickListener() {
        }

        /** A press of the call-to-action TextProgress, handed over by ButtonClickForwarder. */
        public final void onButtonClick(View clickView) {
            SimpleNativeAd.this.clickTracker.handleButtonClick(clickView.getContext(), "cardbutton", -1);
        }

        @Override
        public final void onClick(View clickView) {
            // The rectangle is measured before the click is classified, because the non-button
            // path passes it to handleClick.
            Rect rect = new Rect();
            clickView.getGlobalVisibleRect(rect);
            SimpleNativeAd simpleNativeAd = SimpleNativeAd.this;
            // No click is recorded while clickTracker is null, which is the state before
            // bindAdItem.
            if (simpleNativeAd.clickTracker != null) {
                boolean handled = false;
                // Without native info, every click falls through to the non-button path.
                if (simpleNativeAd.adData.getNativeInfo() != null) {
                    String keyAction = SimpleNativeAd.this.adData.getNativeInfo().callToAction;
                    boolean matched = true;
                    // For example, with the call-to-action "Install", a TextView showing "Install"
                    // is a button click, while one showing "Details" goes to handleClick.
                    if (clickView instanceof TextView && TextUtils.equals(((TextView) clickView).getText(), keyAction)) {
                        SimpleNativeAd.this.clickTracker.handleButtonClick(clickView.getContext(), "cardbutton", -1);
                    } else if (clickView instanceof TextProgress) {
                        TextProgress textProgress = (TextProgress) clickView;
                        if (TextUtils.equals(textProgress.getText(), keyAction)) {
                            // The tracker is not called here; the button click reaches it later
                            // through the forwarder and onButtonClick.
                            textProgress.performButtonClick(new ButtonClickForwarder(this, clickView));
                        } else {
                            matched = false;
                        }
                    } else {
                        matched = false;
                    }
                    handled = matched;
                }
                if (handled) {
                    return;
                }
                SimpleNativeAd.this.clickTracker.handleClick(clickView.getContext(), rect, "cardnonbutton");
            }
        }
    }
}
