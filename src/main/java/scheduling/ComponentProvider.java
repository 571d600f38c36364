package scheduling;

/** Provides a component for the given class. */
public abstract class ComponentProvider {

    /**
     * Declared to return Object, so callers must cast to the requested type.
     */
    public abstract Object getComponent(Class<?> injectable);
}
