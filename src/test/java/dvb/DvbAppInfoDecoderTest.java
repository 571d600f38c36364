/*
 * Builds one application information section byte by byte and feeds it to DvbAppInfoDecoder,
 * checking that the control code and the joined URL come back in a single AppInfoTable. The
 * section helper lays out the three-byte header, zeroed ids, empty common descriptors, one
 * application with two descriptors, and a zeroed CRC. A second section with a different table id
 * checks that decode returns null.
 */
package dvb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class DvbAppInfoDecoderTest {
    /** One AIT section with one application: a transport protocol (HTTP) and a location descriptor. */
    private static byte[] section(int tableId, int controlCode, String urlBase, String urlExtension) {
        byte[] base = urlBase.getBytes(StandardCharsets.US_ASCII);
        byte[] ext = urlExtension.getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream descriptors = new ByteArrayOutputStream();
        descriptors.write(0x02);
        // The length byte counts every byte after it in this descriptor: the two protocol-id
        // bytes, the label, the base-length byte, the base itself and the extension count. For the
        // 19-byte base used below that is 24.
        descriptors.write(2 + 1 + 1 + base.length + 1);
        descriptors.write(0x00);
        descriptors.write(0x03); // protocol id 3: HTTP
        descriptors.write(0x00); // label
        descriptors.write(base.length);
        descriptors.write(base, 0, base.length);
        descriptors.write(0); // no url extensions
        descriptors.write(0x15);
        descriptors.write(ext.length);
        descriptors.write(ext, 0, ext.length);
        int descriptorsLength = descriptors.size();
        // The 22 covers every section byte after the three-byte header except the descriptors: 5 +
        // 2 + 2 + 6 + 1 + 2 + 4 for the CRC. In the first test case the descriptors take 26 + 16 =
        // 42 bytes, which gives a section length of 64.
        int sectionLength = descriptorsLength + 22;

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tableId);
        // The section length is 12 bits, so the high nibble is forced to 0xF and the low nibble
        // carries bits 8 to 11.
        out.write(0xF0 | (sectionLength >> 8));
        out.write(sectionLength & 0xFF);
        out.write(new byte[5], 0, 5);
        out.write(0xF0); // no common descriptors
        out.write(0x00);
        out.write(0xF0); // application loop length, not read
        out.write(0x00);
        out.write(new byte[6], 0, 6); // organisation and application ids
        out.write(controlCode);
        // The descriptor loop length uses the same 12-bit layout as the section length.
        out.write(0xF0 | (descriptorsLength >> 8));
        out.write(descriptorsLength & 0xFF);
        byte[] d = descriptors.toByteArray();
        out.write(d, 0, d.length);
        out.write(new byte[4], 0, 4); // CRC
        return out.toByteArray();
    }

    @Test
    public void decodesApplicationInformationTablesOnly() {
        DvbAppInfoDecoder decoder = new DvbAppInfoDecoder();
        Metadata metadata = decoder.decode(null,
                ByteBuffer.wrap(section(0x74, 1, "http://example.com/", "app/index.html")));
        assertEquals(1, metadata.length());
        AppInfoTable table = (AppInfoTable) metadata.get(0);
        assertEquals(1, table.controlCode);
        // The URL is the base from the first descriptor followed directly by the extension from
        // the second, with no separator added.
        assertEquals("http://example.com/app/index.html", table.url);

        // Any table id other than 0x74, here 0x42, makes decode return null rather than an empty
        // Metadata.
        assertNull(decoder.decode(null, ByteBuffer.wrap(section(0x42, 1, "http://example.com/", "a"))));
    }
}
