/*
 * Maps each progress step to a fixed int code read through getValue. Codes 0–7 are the one-step
 * flow and 8–19 the two-step flow, which repeats download and install and then alternates active
 * and open steps twice. The codes are written out explicitly, so getValue stays the same if
 * constants are reordered, while ordinal() would not.
 */
package com.tallefen.me.reward.wall;

/**
 * How far a reward task has got (RewardItem.progress): download, install, then the open/active
 * steps, once for a one-step task and up to twice for a two-step task. Each state has its own code.
 */
public enum RewardState {
    ONE_STEP_DEFAULT(0),
    ONE_STEP_DOWNLOAD_PROCESS(1),
    ONE_STEP_DOWNLOAD_SUCCESS(2),
    ONE_STEP_INSTALL_SUCCESS(3),
    ONE_STEP_OPEN_ONCE(4),
    ONE_STEP_OPEN_ONCE_COMPLETED(5),
    ONE_STEP_ACTIVE_ONCE(6),
    ONE_STEP_ACTIVE_ONCE_COMPLETED(7),
    TWO_STEP_DEFAULT(8),
    TWO_STEP_DOWNLOAD_PROCESS(9),
    TWO_STEP_DOWNLOAD_SUCCESS(10),
    TWO_STEP_INSTALL_SUCCESS(11),
    TWO_STEP_ACTIVE_ONCE(12),
    TWO_STEP_ACTIVE_ONCE_COMPLETED(13),
    TWO_STEP_OPEN_ONCE(14),
    TWO_STEP_OPEN_ONCE_COMPLETED(15),
    TWO_STEP_ACTIVE_TWICE(16),
    TWO_STEP_ACTIVE_TWICE_COMPLETED(17),
    TWO_STEP_OPEN_TWICE(18),
    TWO_STEP_OPEN_TWICE_COMPLETED(19);

    private final int value;

    RewardState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
