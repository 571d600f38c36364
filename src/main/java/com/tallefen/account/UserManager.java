/*
 * Enum singleton that keeps the last object passed to inject. Each call replaces the previous one.
 */
package com.tallefen.account;

/**
 * Holds the object injected at login.
 */
public enum UserManager {
    INSTANCE;

    private Object user;

    public void inject(Object user) {
        this.user = user;
    }
}
