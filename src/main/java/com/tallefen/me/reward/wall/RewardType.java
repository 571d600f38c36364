/*
 * Codes start at 1, so ordinal() is always one less than getValue() and cannot stand in for it.
 */
package com.tallefen.me.reward.wall;

/**
 * A reward task's kind (RewardItem.type), numbered from 1 in this order.
 */
public enum RewardType {
    OPEN_ONCE(1),
    OPEN_TWICE(2),
    ACTIVE_ONCE(3),
    ACTIVE_TWICE(4),
    REWARD_VIDEO(5);

    private final int value;

    RewardType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
