/*
 * isEnabled always returns true here, so every plain SZCard counts as enabled.
 */
package com.melrora.entity.card;

/**
 * Base of the feed cards; a card is shown only while it is enabled.
 */
public class SZCard {
    public boolean isEnabled() {
        return true;
    }
}
