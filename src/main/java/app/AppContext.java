/*
 * Static holders used across the app. context must be set before getApplication or any other code
 * that reads it.
 */
package app;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The application context, set once by the Application, and a store for objects handed between screens. */
public class AppContext {
    public static Context context;
    /**
     * A ConcurrentHashMap, so report may be called from any thread; a null key or value throws
     * NullPointerException.
     */
    public static final Map<String, Object> globalParams = new ConcurrentHashMap<>();

    public static Application getApplication() {
        return (Application) context.getApplicationContext();
    }

    public static void report(String key, Object value) {
        globalParams.put(key, value);
    }

    /**
     * Makes a new Gson instance on every call.
     */
    public static String toJson(Object obj) {
        return new Gson().toJson(obj);
    }
}
