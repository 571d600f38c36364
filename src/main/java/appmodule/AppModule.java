/*
 * One no-argument lifecycle callback, onCreate, with no result.
 */
package appmodule;

/**
 * A feature module, created once by ModuleLoadTask through its no-arg constructor.
 */
public interface AppModule {
    void onCreate();
}
