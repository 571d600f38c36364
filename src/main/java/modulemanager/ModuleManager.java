/*
 * Keeps created modules in a ConcurrentHashMap keyed by class name, so threads can add and look up
 * modules without extra locking. instance is volatile so other threads see its assignment at once;
 * it stays null until assigned.
 */
package modulemanager;

import appmodule.AppModule;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The created app modules, by class name.
 */
public class ModuleManager {
    public static volatile ModuleManager instance;

    public final Map<String, AppModule> modules = new ConcurrentHashMap<>();
}
