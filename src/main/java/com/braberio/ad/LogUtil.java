/*
 * Changes the caller's StringBuilder by appending value, then logs the whole builder under tag;
 * the builder keeps the appended text.
 */
package com.braberio.ad;

import logging.Logger2;

/**
 * Appends a value to a message already started in a StringBuilder and logs the result.
 */
public class LogUtil {

    public static void appendAndLog(StringBuilder sb, String value, String tag) {
        sb.append(value);
        Logger2.log(tag, sb.toString());
    }
}
