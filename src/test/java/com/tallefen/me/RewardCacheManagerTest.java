/*
 * Exercises RewardCacheManager's static API on two levels. The first is the in-memory maps, keyed
 * by download URL and by video task id, plus a login-in-progress flag; the second is values
 * written to the "Settings" shared preferences. The memory cases use two distinct RewardItem
 * objects with equal keys, so assertSame shows which one each map kept.
 */
package com.tallefen.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tallefen.me.reward.wall.RewardItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardCacheManagerTest {

    @Test
    public void keepsValuesInMemoryAndInPrefs() {
        Context context = RuntimeEnvironment.getApplication();

        // in memory: the first item per download URL stays; a video task per id is replaced
        RewardItem first = new RewardItem();
        first.download_url = "https://example.com/a.apk";
        RewardItem second = new RewardItem();
        second.download_url = "https://example.com/a.apk";
        RewardCacheManager.putRewardItem(first);
        RewardCacheManager.putRewardItem(second);
        assertSame(first, RewardCacheManager.getRewardItem("https://example.com/a.apk"));
        // The ids are set only now, after the URL cases, because the video task map is keyed by
        // id.
        first.id = 7;
        second.id = 7;
        RewardCacheManager.addVideoTaskItem(first);
        RewardCacheManager.addVideoTaskItem(second);
        assertSame(second, RewardCacheManager.getVideoRewardItem(7));
        RewardCacheManager.intoLoginLogic();
        assertTrue(RewardCacheManager.inLoginLogic());
        RewardCacheManager.outLoginLogic();
        assertFalse(RewardCacheManager.inLoginLogic());

        // in the "Settings" prefs
        RewardCacheManager.setOpenApkTime("pkg", 1234L);
        assertEquals(1234L, RewardCacheManager.getOpenApkTime("pkg"));
        // openOnce is false for a package never marked, and true once setOpenOnce has stored it.
        assertFalse(RewardCacheManager.openOnce(context, "pkg"));
        RewardCacheManager.setOpenOnce(context, "pkg");
        assertTrue(RewardCacheManager.openOnce(context, "pkg"));
        RewardCacheManager.setShowNewUserDialogCount(3);
        assertEquals(3, RewardCacheManager.getShowNewUserDialogCount());
        // Reading the preference file directly shows that the count is persisted and not only held
        // in memory.
        assertEquals(3, context.getSharedPreferences("Settings", Context.MODE_PRIVATE)
                .getInt(RewardCacheManager.KEY_HAS_SHOW_NEW_USER_DIALOG_COUNT, 0));
    }
}
