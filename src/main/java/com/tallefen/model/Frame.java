/*
 * Frame holds one block of feed data (country, type, an ad type and its contents), and each
 * Content can be turned into a HomeContent whose type is picked from the Content's type and
 * sub_type strings. Frame and Content both compare those codes as strings against literal digits,
 * so a null or unknown code never throws; it only fails the match.
 */
package com.tallefen.model;

import android.text.TextUtils;

import home.HomeContent;

import java.io.Serializable;
import java.util.List;

public class Frame implements Serializable {
    public String country;
    public String type;
    public String ad_type;
    public String frame;
    public long frame_id;
    public List<Content> contents;

    /**
     * A frame counts as an ad only when its type is "3" and ad_type is neither null nor empty; for
     * example, type "3" with ad_type "" gives false.
     */
    public boolean isAd() {
        return "3".equals(type) && !TextUtils.isEmpty(ad_type);
    }

    public static class Content implements Serializable {
        public long app_size;
        public long duration;
        public long frame_id;
        public long content_id;
        public String sub_type;
        public String country;
        public String download_url;//app安装包的下载链接
        public String landing_img;
        public String forward_url;
        public String track_url;
        public String download_btn;
        public String app_version;
        public String description;
        public String upload_icon;
        public String app_icon;
        public String title;
        public String type;
        public String ad_type;
        public String secret_key;
        public int version_code;
        public int landing;
        public String button_txt;
        public String package_name;

        /**
         * Returns a new HomeContent and sets only its type. Type "1" maps sub_types "1" to "4" to
         * ICON_APK, ICON_WEB, ICON_OUTER and ICON_AD, and type "2" maps sub_types "1" and "2" to
         * LIVE_APK and LIVE_WEB. For example, type "1" with sub_type "3" gives ICON_OUTER, while
         * type "2" with sub_type "3" sets nothing. No other field of this Content is copied
         * across.
         */
        public HomeContent toHomeContent() {
            HomeContent homeContent = new HomeContent();
            if ("1".equals(type)) {
                if ("1".equals(sub_type)) {
                    homeContent.type = HomeContentType.ICON_APK;
                } else if ("2".equals(sub_type)) {
                    homeContent.type = HomeContentType.ICON_WEB;
                } else if ("3".equals(sub_type)) {
                    homeContent.type = HomeContentType.ICON_OUTER;
                } else if ("4".equals(sub_type)) {
                    homeContent.type = HomeContentType.ICON_AD;
                }
            } else if ("2".equals(type)) {
                if ("1".equals(sub_type)) {
                    homeContent.type = HomeContentType.LIVE_APK;
                } else if ("2".equals(sub_type)) {
                    homeContent.type = HomeContentType.LIVE_WEB;
                }
            }
            return homeContent;
        }
    }
}
