package net.jalvovia;

import rv.b0_2;

/**
 * Holds one client shared by all calls. HttpUtil creates it lazily on first use.
 */
public class HttpClientHolder {
    public static b0_2 client;
}
