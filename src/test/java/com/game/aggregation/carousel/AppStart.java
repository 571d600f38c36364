/*
 * Runs the whole app once under Robolectric to look at its first screen rather than to assert
 * anything. It starts a GatewayServer, publishes its address in the gateway.base_url system
 * property before MainActivity is built, and then advances the main looper. After that it dumps
 * the visible view tree and draws the decor view into a PNG. The finally block stops the server
 * and clears the property even if the start or the drawing throws, so later tests in the same JVM
 * do not get a dead address.
 */
package com.game.aggregation.carousel;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import gateway.GatewayServer;

/**
 * The app's start (run with `mvn -B test -Dtest=AppStart`): the gateway stand-in on loopback, the
 * app pointed at it before the app starts, the launcher activity started through the manifest, the
 * main looper run for ten seconds of app time, then what the screen shows printed and a screenshot
 * written to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppStart {

    @Test
    public void start() throws Exception {
        GatewayServer server = GatewayServer.start();
        System.setProperty("gateway.base_url", server.baseUrl());
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            // Each step sleeps 20 ms of real time so work on other threads can post back to the
            // looper, then idles 100 ms of looper time; 100 steps give 10 s of app time for about
            // 2 s of wall time.
            for (int i = 0; i < 100; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            View root = controller.get().getWindow().getDecorView();
            System.out.println("Screen of " + controller.get().getClass().getName() + ":");
            print(root, "  ");
            // The decor view's size comes from the w360dp-h640dp qualifier, and the NATIVE
            // graphics mode set on the class makes the draw produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file.getAbsolutePath());
        } finally {
            server.stop();
            System.clearProperty("gateway.base_url");
        }
    }

    /**
     * Prints depth first, with two more spaces per level. A view with no visible rect is skipped
     * along with its whole subtree, so hidden branches never appear.
     */
    private static void print(View view, String indent) {
        if (!view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        String id = "";
        // Only positive ids are looked up, so views without an id (View.NO_ID is -1) print with no
        // id at all.
        if (view.getId() > 0) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Exception e) {
                // an id made at run time
            }
        }
        // Only TextViews and their subclasses, buttons among them, show text, quoted so that empty
        // text is still visible.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
