/*
 * A single predicate over a raw, untyped List, true when valid.
 */
package app.validation;

import java.util.List;

/**
 * Checks a list of items read from a template.
 */
public interface ListCheck {

    boolean isValid(List list);
}
