/*
 * Checks FriendStarter.startFriendProcesses in three cases: the friend package missing, the
 * package installed with room to start, and a repeat call too soon after a start. Each refused
 * call is expected to log a start_friend_process event naming the package and a reason. A
 * successful call must start a service with a fixed action, the friend package, and a source made
 * of the caller's tag joined to this app's package with #. A start count in the
 * start_friend_process preferences rises only on a successful start.
 */
package app.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import analytics.service.AnalyticsService;

import app.AppContext;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PrefStore;
import state.DebugConfig;

@RunWith(RobolectricTestRunner.class)
public class FriendStarterTest {
    private static final String FRIEND = "com.lenovo.anyshare.gps";

    @Test
    public void startsFriendServiceWithinLimitsAndSkipsOtherwise() {
        Application app = RuntimeEnvironment.getApplication();
        AppContext.context = app;
        AnalyticsService.clear();

        // Not installed: nothing is started.
        FriendStarter.startFriendProcesses(app, "home", false);
        // getNextStartedService removes what it returns, so null here means this call started no
        // service.
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals("failed_pkg_not_found", lastReason());

        PackageInfo info = new PackageInfo();
        info.packageName = FRIEND;
        info.versionCode = 5;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = FRIEND;
        shadowOf(app.getPackageManager()).installPackage(info);
        DebugConfig.activeCount = 1;

        FriendStarter.startFriendProcesses(app, "home", false);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals("com.ushareit.intent.action.FRIEND", started.getAction());
        assertEquals(FRIEND, started.getPackage());
        assertEquals("home#" + app.getPackageName(), started.getStringExtra("source"));
        assertEquals(1, new PrefStore(app, "start_friend_process").getInt("start_count", 0));

        // A second start inside the 30-minute interval is skipped.
        FriendStarter.startFriendProcesses(app, "home", false);
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals("failed_less_than_interval_time", lastReason());
        assertEquals(1, new PrefStore(app, "start_friend_process").getInt("start_count", 0));
    }

    /**
     * Reads only the newest analytics event, so it must run right after the call under test, and
     * it fails if that event is not a start_friend_process event for the friend package.
     */
    private static String lastReason() {
        List<AnalyticsService.Event> events = AnalyticsService.getEvents();
        AnalyticsService.Event last = events.get(events.size() - 1);
        assertEquals("start_friend_process", last.name);
        assertEquals(FRIEND, last.params.get("pkg_name"));
        return last.params.get("reason");
    }
}
