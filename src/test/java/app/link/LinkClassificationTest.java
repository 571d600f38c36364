/*
 * Checks LinkClassification's text: Applink or Unclassified according to its flag, with the detail
 * in brackets only when the detail is not null.
 */
package app.link;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LinkClassificationTest {
    @Test
    public void labelsWithOptionalDetail() {
        assertEquals("Applink(host)", new LinkClassification("host", true).toString());
        assertEquals("Unclassified(x)", new LinkClassification("x", false).toString());
        assertEquals("Applink", new LinkClassification(null, true).toString());
    }
}
