package objectfactory;

/**
 * Handed to service classes that are built through a provider rather than their no-arg constructor.
 */
public class ConstructorProvider {
}
