/*
 * Each status carries an explicit code read through getValue, so reordering the constants does not
 * change what is compared against server data.
 */
package com.tallefen.me.reward.wall;

/**
 * A reward task's status (RewardItem.status). 0 is a task that can still be done, as the reward
 * box treats status 0; the other codes follow in order.
 */
public enum RewardTaskType {
    UNFINISHED(0),
    FINISHED(1),
    NO_MORE(2);

    private final int value;

    RewardTaskType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
