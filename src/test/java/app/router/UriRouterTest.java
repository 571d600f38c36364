/*
 * Checks router setup and navigation. UriRouter.init at application start fills RouterHub only
 * once. A request for a registered path starts the mapped activity with the caller's class name,
 * fixed flags and the URI as data. ModuleLoadTask creates each registered AppModule only once.
 * RouterHub, ModuleManager and the module counter are static, so what one test puts there can
 * still be present when a later test runs.
 */
package app.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import appmodule.AppModule;

import modulemanager.ModuleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import router.ActivityNavigator;
import router.RouteUri;
import routercore.Router;
import routerhub.RouterHub;
import serviceloader.ServiceRegistry;
import urihandler.RootHandler;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UriRouterTest {
    public static class GameActivity extends Activity {
    }

    /**
     * created is static, so the count covers every doInBackground call on every task.
     */
    public static class CountingModule implements AppModule {
        static int created;

        @Override
        public void onCreate() {
            created++;
        }
    }

    @Test
    public void initAtAppStartSetsUpTheRouterOnce() {
        // ZeusApplication.onCreate has already run UriRouter.init().
        routercore.Router router = RouterHub.router;
        assertNotNull(router);
        assertNotNull(RouterHub.rootHandler);
        // A second init keeps the existing router.
        UriRouter.init();
        assertSame(router, RouterHub.router);
    }

    @Test
    public void navigateOpensMappedActivity() {
        Application app = RuntimeEnvironment.getApplication();
        RootHandler rootHandler = new RootHandler();
        rootHandler.register("/game/detail", GameActivity.class);
        // A fresh router and root handler with a single mapping, so only /game/detail resolves.
        RouterHub.init(new Router(), rootHandler);

        assertTrue(UriRouter.getInstance().createRequest("app://host/game/detail?id=7").navigate(app));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(app.getClass().getName(), started.getStringExtra("class_pre"));
        // Exactly these two flags and no others are set on the intent started from the Application
        // context.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
        assertEquals("7", started.getData().getQueryParameter("id"));

        // An unmapped path starts nothing, and navigate returns false.
        assertFalse(UriRouter.getInstance().createRequest("app://host/unknown").navigate(app));
    }

    @Test
    public void navigateHandsOverTheCallersExtras() {
        Application app = RuntimeEnvironment.getApplication();
        // The path is registered on whatever root handler RouterHub holds at this point.
        RouterHub.rootHandler.register("/game/detail", GameActivity.class);
        Bundle extras = new Bundle();
        extras.putString("from", "wall");

        assertTrue(new ActivityNavigator(new RouteUri("app://host/game/detail"), extras).navigate(app));
        assertEquals("wall", shadowOf(app).getNextStartedActivity().getStringExtra("from"));
    }

    @Test
    public void moduleLoadTaskCreatesModulesOnce() {
        // Without a root handler doInBackground throws. The later count of 1 shows that this
        // failed run does not count as having loaded the modules.
        RouterHub.rootHandler = null;
        ModuleLoadTask task = new ModuleLoadTask(UriRouter.getInstance());
        try {
            task.doInBackground();
            fail();
        } catch (RuntimeException expected) {
        }

        RouterHub.rootHandler = new RootHandler();
        ServiceRegistry.register(AppModule.class, CountingModule.class);
        task.doInBackground();
        task.doInBackground();
        // Two runs give one onCreate: modules are created only on the first run that succeeds.
        assertEquals(1, CountingModule.created);
        assertTrue(ModuleManager.instance.modules.containsKey(CountingModule.class.getName()));
    }
}
