/*
 * A one-method factory whose create hands back the service as a plain Object.
 */
package objectfactory;

/**
 * Creates the instance of a router service.
 */
public interface InstanceFactory {
    Object create();
}
