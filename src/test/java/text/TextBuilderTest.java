/*
 * Checks that clone gives a copy whose buffer is separate from the original's, and that a builder
 * made with no text has empty contents.
 */
package text;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TextBuilderTest {
    @Test
    public void cloneIsAnIndependentCopy() throws Exception {
        TextBuilder original = new TextBuilder("abc");
        TextBuilder copy = (TextBuilder) original.clone();
        copy.buffer.append("def");
        original.buffer.append("!");

        assertEquals("abc!", original.contents());
        assertEquals("abcdef", copy.toString());
        assertEquals("", new TextBuilder().contents());
    }
}
