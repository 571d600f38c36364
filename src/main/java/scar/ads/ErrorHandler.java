/*
 * Receives an error of type ScarErrorInfo or a subtype so it can be handled.
 */
package scar.ads;

public interface ErrorHandler<T extends ScarErrorInfo> {
    void handleError(T error);
}
