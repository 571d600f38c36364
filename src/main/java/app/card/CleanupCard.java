/*
 * Card whose enabled check and text form read no card state: isEnabled only compares fixed
 * strings, and toString returns fixed text.
 */
package app.card;

import com.melrora.entity.card.SZCard;

public class CleanupCard extends SZCard {

    /**
     * Every clause passes null to String.equalsIgnoreCase, which returns false for a null
     * argument, so every call returns false.
     */
    public boolean isEnabled() {
        return ("cleanit".equalsIgnoreCase(null) && "long".equalsIgnoreCase(null)) ||
                (CardIds.TOOL.equalsIgnoreCase(null) && "long".equalsIgnoreCase(null)) ||
                (CardIds.FEATURE.equalsIgnoreCase(null) && "long".equalsIgnoreCase(null)) ||
                ("file_manager".equalsIgnoreCase(null) && "long".equalsIgnoreCase(null)) ||
                ("safebox".equalsIgnoreCase(null) && "long".equalsIgnoreCase(null)) ||
                ("coin".equalsIgnoreCase(null) && "long".equalsIgnoreCase(null)) ||
                ("video_to_mp3".equalsIgnoreCase(null) && "long".equalsIgnoreCase(null)) ||
                ("home_mcds_banner".equalsIgnoreCase(null) ||
                        "common_1_a".equalsIgnoreCase(null));
    }

    @Override
    public String toString() {
        // Gives the same text on every call, with null for both ids and 0 for the row.
        return "{" +
                "cardId:" + null +
                ", cardStyle" + null +
                ", rowPosition:"+0+
                '}';
    }
}
