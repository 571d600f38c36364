/*
 * Holds no codes: only the constant names and their declaration order distinguish the six kinds.
 */
package com.tallefen.model;

/**
 * What a home-feed content shows (Frame.Content type/sub_type): type "1" is an icon (sub_type
 * 1 apk, 2 web, 3 outer link, 4 ad), type "2" a live card (sub_type 1 apk, 2 web).
 */
public enum HomeContentType {
    ICON_APK,
    ICON_WEB,
    ICON_OUTER,
    ICON_AD,
    LIVE_APK,
    LIVE_WEB
}
