/*
 * Static registry of NotifyCallback screens. Screens add and remove themselves, and each notify
 * method calls the matching hook on every callback in the order they were added. Only login and
 * nickname changes are sent from here.
 */
package com.tallefen.me;

import com.tallefen.me.reward.wall.RewardItem;
import com.tallefen.model.UserInfo;
import com.tallefen.model.continuous.ContinuousItem;
import com.tallefen.model.data.WalletInfo;
import com.tallefen.reward.banner.BannerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the registered screens about changes to the signed-in user (login, nickname, ...).
 */
public class MePageNotifyManager {

    public interface NotifyCallback {
        void nickNameUpdated(String nickName);

        void avatarUpdated(String avatarUrl);

        void coinUpdated(WalletInfo walletInfo);

        void bannerCompleted(BannerItem bannerItem);

        void rewardItemUpdate(RewardItem rewardItem);

        void continuousItemUpdate(ContinuousItem continuousItem);

        void loginSuccess(UserInfo userInfo);

        void doubleReward(Object doubleCoin);

        void autoTask(List<RewardItem> autoTaskList);
    }

    /**
     * Static and strongly held, so a callback stays registered and reachable until removeCallback
     * is called with it.
     */
    private static final List<NotifyCallback> callbacks = new ArrayList<>();

    public static void addCallback(NotifyCallback callback) {
        // contains uses equals, so adding the same callback twice keeps one entry and it is
        // notified once.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public static void removeCallback(NotifyCallback callback) {
        callbacks.remove(callback);
    }

    public static void notifyLoginSuccess(UserInfo userInfo) {
        // Loops over a copy, so a callback that removes itself or adds another during the call
        // does not break the loop. Such changes take effect from the next notify.
        for (NotifyCallback callback : new ArrayList<>(callbacks)) {
            callback.loginSuccess(userInfo);
        }
    }

    public static void notifyNickNameUpdate(String nickName) {
        // Same copy rule as notifyLoginSuccess. Every registered screen gets the new nickname,
        // including null if null is passed.
        for (NotifyCallback callback : new ArrayList<>(callbacks)) {
            callback.nickNameUpdated(nickName);
        }
    }
}
