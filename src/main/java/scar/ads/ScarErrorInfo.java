/*
 * Read-only accessors; getErrorCategory may return a constant of any enum type.
 */
package scar.ads;

/**
 * What every SCAR error reports: its domain, code, description, arguments and category.
 */
public interface ScarErrorInfo {
    String getDomain();

    int getCode();

    String getDescription();

    Object[] getErrorArguments();

    Enum<?> getErrorCategory();
}
