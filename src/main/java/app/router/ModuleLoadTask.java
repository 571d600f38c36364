/*
 * Background task that finishes the lazy router setup, then creates each AppModule class
 * registered in ServiceRegistry, calls onCreate on it and stores it in the shared ModuleManager
 * keyed by class name.
 */
package app.router;

import android.os.AsyncTask;
import android.text.TextUtils;

import appmodule.AppModule;

import modulemanager.ModuleManager;

import routerhub.RouterHub;

import serviceloader.ServiceRegistry;

import urihandler.RootHandler;

import java.util.Objects;

public class ModuleLoadTask extends AsyncTask<Void, Void, Void> {

    public final UriRouter router;

    public ModuleLoadTask(UriRouter router) {
        this.router = router;
    }

    @Override
    public Void doInBackground(Void... voids) {
        ServiceRegistry.lazyInitHelper.lazyInit();
        RootHandler rootHandler = RouterHub.rootHandler;
        // RouterHub.init must have run first; without a root handler the task fails with a
        // RuntimeException.
        if (rootHandler == null) {
            throw new RuntimeException("请先调用init初始化UriRouter");
        } else {
            rootHandler.lazyInit();
        }
        Objects.requireNonNull(router);

        // Create each registered module once and keep it by class name
        for (Class clazz : ServiceRegistry.load(AppModule.class).getAllClasses()) {
            // Double-checked creation of the ModuleManager singleton; the check repeats for each
            // class, but the manager is created only once.
            if (ModuleManager.instance == null) {
                synchronized (ModuleManager.class) {
                    if (ModuleManager.instance == null) {
                        ModuleManager.instance = new ModuleManager();
                    }
                }
            }
            ModuleManager moduleMgr = ModuleManager.instance;
            String className = clazz.getName();
            Objects.requireNonNull(moduleMgr);
            // Empty names and classes already present are skipped, so a second run adds no
            // duplicates.
            if (!TextUtils.isEmpty(className) && !moduleMgr.modules.keySet().contains(className)) {
                try {
                    // Needs a public no-arg constructor; a failure in creation or in onCreate is
                    // swallowed and that module is not stored.
                    AppModule module = (AppModule) Class.forName(className).newInstance();
                    module.onCreate();
                    moduleMgr.modules.put(module.getClass().getName(), module);
                } catch (Exception e) {
                }
            }
        }
        return null;
    }
}
