/*
 * A static field that is set and read directly; it is null until assigned.
 */
package config;

/**
 * The login page's settings: the class name of the main page to open after it.
 */
public class LoginConfig {
    public static String mainPageClass;
}
