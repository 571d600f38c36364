/*
 * Gives AdCommonDialog the main-screen ad dialog's sizing and layout: the ad is as wide as the
 * screen, its container is inset on both sides, and the layout is chosen from the advert and
 * material types.
 */
package com.braberio.ad;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.braberio.R;

import logging.Logger2;

import util.DensityUtil;

import event.EventReporter;

import java.util.HashMap;

public class MainAdDialog extends AdCommonDialog {

  private static final String TAG = "MainAdDialog";

  public MainAdDialog(Context context,String resourceId,String pveCur) {
    super(context,resourceId,pveCur);
  }
  @Override
  public int adWidth() {
    return getContext().getResources().getDisplayMetrics().widthPixels;
  }

  @Override
  public ViewGroup.LayoutParams getAdLayoutParams() {
    Context context = getContext();
    // Each request for layout params reports a show_ve event with a fixed pve_cur; a null context
    // is only logged, and the method carries on.
    HashMap<String, Object> params = new HashMap<>();
    if (context == null) {
      Logger2.log("PlayItStatusHelper", "iContext is null");
    }
    params.put("pve_cur", "/home/popup");
    new EventReporter(context, "show_ve", params, null).report();
    // The width is the screen width less DensityUtil.dp(60.0F), and the two DensityUtil.dp(30.0F)
    // margins below make up that amount, so the container is inset equally on both sides.
    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(getContext().getResources().getDisplayMetrics().widthPixels - DensityUtil.dp(60.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
    layoutParams.leftMargin = DensityUtil.dp(30.0F);
    layoutParams.rightMargin = DensityUtil.dp(30.0F);
    layoutParams.gravity = Gravity.CENTER_VERTICAL;

    return layoutParams;
  }


  /**
   * Advert type "2" always picks the app layout. Otherwise material type 2 picks the story layout,
   * and anything else, including a null or empty advert type, falls back to the app layout.
   */
  @Override
  public int getLayoutId(String advertType ,int materialType){

    if(!TextUtils.isEmpty(advertType)){

      if(advertType.equals("2"))
        return R.layout.ad_app_dialog;

    }
    if (materialType == 2) {
      return R.layout.ad_story_dialog;
    }

    return R.layout.ad_app_dialog;
  }
}
