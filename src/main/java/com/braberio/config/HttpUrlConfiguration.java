/*
 * Plain constants only; the enum itself holds no hosts or other data.
 */
package com.braberio.config;

/**
 * The server environments the app can be pointed at.
 */
public enum HttpUrlConfiguration {
    DEBUG,
    PRE,
    RELEASE
}
