/*
 * A single predicate over one untyped value, true when valid.
 */
package app.validation;

/**
 * Checks a single value read from a template.
 */
public interface ValueCheck {

    boolean isValidValue(Object value);
}
