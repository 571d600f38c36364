/*
 * BannerItem is a banner entry whose int type chooses between opening an H5 URL (jump_h5_url) and
 * jumping to a native page (jump_page). The two boolean checks compare type against the BannerType
 * codes.
 */
package com.tallefen.reward.banner;

import item.BaseItem;

import java.io.Serializable;

public class BannerItem extends BaseItem implements Serializable {
    public int id;
    public int type;
    public int progress;
    public String cover;
    public String jump_h5_url;
    /**
     * jump_page is only meaningful when isGoToNativePageOrder is true. It may be null otherwise.
     */
    public JumpPageOrder jump_page;

    @Override
    public String toString() {
        return "BannerItem{" +
                "id=" + id +
                ", type=" + type +
                ", progress=" + progress +
                ", cover='" + cover + '\'' +
                ", jump_h5_url='" + jump_h5_url + '\'' +
                ", jump_page=" + jump_page +
                '}';
    }

    /**
     * A type that matches neither BannerType value makes both this method and
     * isGoToNativePageOrder return false.
     */
    public boolean isGoToHtmlOrder() {
        return type == BannerType.TO_HTML.getValue();
    }


    public boolean isGoToNativePageOrder() {
        return type == BannerType.TO_NATIVE_PAGE.getValue();
    }

    public static class JumpPageOrder implements Serializable {
        public String jump_page_desc;

        @Override
        public String toString() {
            return "JumpPageOrder{" +
                    "jump_page_desc='" + jump_page_desc + '\'' +
                    '}';
        }
    }
}
