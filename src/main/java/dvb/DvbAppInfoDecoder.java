/*
 * Parses one section from a byte buffer into Metadata. A bit reader walks a header, then each
 * application entry, and then that entry's descriptors, moving by length fields and jumping to
 * each computed end after every block. An entry is kept only when its descriptors supply both
 * appName and baseUrl. Null is returned for a wrong first byte or when no entry is kept.
 */
package dvb;

import androidx.annotation.Nullable;

import app.metadata.MetadataBuffer;
import app.metadata.MetadataDecoder;
import app.text.Charsets;
import app.util.BitReader;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * A decoder for DVB App Info.
 */
@Deprecated
public final class DvbAppInfoDecoder extends MetadataDecoder {

  @Override
  @Nullable
  public Metadata decode(MetadataBuffer inputBuffer, ByteBuffer buffer) {
    // buffer.get() advances the ByteBuffer, but the reader below is given the backing array and
    // limit, not this position.
    if (buffer.get() != 116) {
      return null;
    }
    BitReader data = new BitReader(buffer.array(), buffer.limit());
    data.skipBits(12);

    // The end position is the byte position after this field plus its value, minus 4 bytes left
    // unread at the end; for position 3 and value 100 the entry loop stops at byte 99.
    int controlCode = data.readBits(12);
    int endOfAppInfoTablePosition = data.getBytePosition() + controlCode - 4;
    data.skipBits(44); // Skip unneeded data
    int applicationLoopLength = data.readBits(12);
    // This whole length-prefixed block is skipped unread.
    data.skipBytes(applicationLoopLength);
    data.skipBits(16); // Skip unneeded data
    List<Metadata.Entry> appInfoTableEntries = new ArrayList<>();
    while (data.getBytePosition() < endOfAppInfoTablePosition) {
      data.skipBits(48); // Skip unneeded data
      // This 8-bit value becomes the first argument of the AppInfoTable.
      int applicationId = data.readBits(8);
      data.skipBits(4);
      int applicationDescriptorLength = data.readBits(12);

      // Reset for each entry, so a name or URL never carries over from the previous entry.
      String baseUrl = null;
      String appName = null;
      int endOfApplicationDescriptorPosition = data.getBytePosition() + applicationDescriptorLength;
      while (data.getBytePosition() < endOfApplicationDescriptorPosition) {
        int applicationDescriptorTag = data.readBits(8);
        int applicationDescriptorInfoLength = data.readBits(8);
        // Computed before the body is read so the jump at the end of the loop lands on the next
        // descriptor, however much the branch consumed.
        int endOfApplicationDescriptorInfoPosition =
            data.getBytePosition() + applicationDescriptorInfoLength;
        if (applicationDescriptorTag == 0x02) {
          int versionAndProfile = data.readBits(16);
          data.skipBits(8); // Skip unneeded data.
          // Only when the 16-bit value equals 0x03 are strings read; otherwise the descriptor body
          // is skipped by the jump.
          if (versionAndProfile == 0x03) {
            while (data.getBytePosition() < endOfApplicationDescriptorInfoPosition) {
              int appNameLength = data.readBits(8);
              byte[] appNameBytes = new byte[appNameLength];
              data.readBytes(appNameBytes, 0, appNameLength);
              // Each pass overwrites appName, so the last string in the descriptor wins.
              appName = new String(appNameBytes, Charsets.DEFAULT);
              // A count of length-prefixed items follows; each one is skipped by its own length
              // byte.
              int textCount = data.readBits(8);
              for (int textIndex = 0; textIndex < textCount; textIndex++) {
                int textLength = data.readBits(8);
                data.skipBytes(textLength);
              }
            }
          }
        } else if (applicationDescriptorTag == 0x15) {
          // For this tag the whole descriptor body is the string.
          byte[] baseUrlBytes = new byte[applicationDescriptorInfoLength];
          data.readBytes(baseUrlBytes, 0, applicationDescriptorInfoLength);
          baseUrl = new String(baseUrlBytes, Charsets.DEFAULT);
        }

        // setPosition works in bits, hence the times 8; descriptors with any other tag are skipped
        // by this jump alone.
        data.setPosition(endOfApplicationDescriptorInfoPosition * 8);
      }

      // Realigns to the entry's end even if descriptor lengths did not add up to it.
      data.setPosition(endOfApplicationDescriptorPosition * 8);

      if (appName != null && baseUrl != null) {
        AppInfoTable appInfoTable = new AppInfoTable(applicationId, appName + baseUrl);
        appInfoTableEntries.add(appInfoTable);
      }
    }
    // Returns null, not an empty Metadata, when nothing was kept.
    return appInfoTableEntries.isEmpty() ? null : new Metadata(appInfoTableEntries);
  }


}
