/*
 * Two fixed string ids that name card kinds.
 */
package app.card;

/**
 * Card id constants.
 */
public class CardIds {
    public static final String TOOL = "tool";

    public static final String FEATURE = "feature";
}
