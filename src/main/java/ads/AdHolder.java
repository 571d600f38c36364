/*
 * Static slots, so the video and its listener live as long as the process rather than as long as
 * one dialog.
 */
package ads;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

/**
 * The make-money dialog's rewarded video and its listener, kept across dialogs.
 */
public class AdHolder {
    public static ATRewardVideoAd rewardVideoAd;
    public static ATRewardVideoListener adListener;
}
