/*
 * Holder for types that describe pushed display items. NotifyInfo carries public title and content
 * fields.
 */
package com.melrora.ccm.base;

/**
 * Display items pushed to the app.
 */
public class DisplayInfos {

    /** A notification to show: its title and text. */
    public static class NotifyInfo {
        public String title;
        public String content;
    }
}
