/*
 * Keeps two static maps behind the class lock. One lists implementation classes per interface;
 * register fills it and load copies it out. The other maps an interface name joined to a path onto
 * one service object.
 */
package serviceloader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation classes registered per interface, for the router to load.
 */
public class ServiceRegistry {

    /** Runs the registry's one-time setup. */
    public static class LazyInitHelper {
        public boolean initialized;

        public synchronized void lazyInit() {
            initialized = true;
        }
    }

    /** The implementations registered for one interface. */
    public static class ServiceGroup {
        private final List<Class> classes;

        ServiceGroup(List<Class> classes) {
            this.classes = classes;
        }

        public List<Class> getAllClasses() {
            // Each call returns a fresh copy, so callers may change the list without touching the
            // group.
            return new ArrayList<>(classes);
        }
    }

    public static final LazyInitHelper lazyInitHelper = new LazyInitHelper();

    private static final Map<Class, List<Class>> services = new HashMap<>();

    public static synchronized void register(Class interfaceClass, Class implementation) {
        List<Class> list = services.get(interfaceClass);
        if (list == null) {
            // The first registration for an interface creates its list; duplicates are kept, so
            // registering a class twice makes load return it twice.
            list = new ArrayList<>();
            services.put(interfaceClass, list);
        }
        list.add(implementation);
    }

    private static final Map<String, Object> keyedServices = new HashMap<>();

    /** Registers the service instance reached under a path such as "/cmd/extend". */
    public static synchronized void registerService(Class interfaceClass, String key, Object service) {
        // The key is plain concatenation, e.g. "a.B" with "/cmd/extend" gives "a.B/cmd/extend"; a
        // second put under it replaces the first.
        keyedServices.put(interfaceClass.getName() + key, service);
    }

    /** The service registered for that interface and path, or null. */
    public static synchronized Object getService(Class interfaceClass, String key) {
        return keyedServices.get(interfaceClass.getName() + key);
    }

    public static synchronized ServiceGroup load(Class interfaceClass) {
        List<Class> list = services.get(interfaceClass);
        return new ServiceGroup(list == null ? new ArrayList<Class>() : new ArrayList<>(list));
    }
}
