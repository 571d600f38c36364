/*
 * Names ATRewardVideoListener as the callback type the state classes hold, adding no members.
 */
package ads

import com.anythink.rewardvideo.api.ATRewardVideoListener

interface RewardCallback : ATRewardVideoListener
