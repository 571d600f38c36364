/*
 * Checks that a new CleanupCard reports itself disabled and prints an exact string with a null id
 * and style and a row position of 0.
 */
package app.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class CleanupCardTest {
    @Test
    public void cardIsNeverEnabledAndPrintsFixedText() {
        CleanupCard card = new CleanupCard();
        assertFalse(card.isEnabled());
        assertEquals("{cardId:null, cardStylenull, rowPosition:0}", card.toString());
    }
}
