// Stand-in for ExoPlayer's ParsableBitArray (bits read most significant first).
package app.util;

public final class BitReader {
    private final byte[] data;
    /**
     * This stub never checks the limit, while ParsableBitArray asserts after each move that the
     * position stays within it and throws IllegalStateException otherwise.
     */
    private final int byteLimit;
    private int byteOffset;
    private int bitOffset;

    public BitReader(byte[] data, int limit) {
        this.data = data;
        this.byteLimit = limit;
    }

    /** Position in bits from the start of data. */
    public void setPosition(int position) {
        byteOffset = position / 8;
        bitOffset = position - (byteOffset * 8);
    }

    /** Current byte position; only meaningful on a byte boundary. */
    public int getBytePosition() {
        // ParsableBitArray asserts a byte boundary here; this stub returns the offset regardless.
        return byteOffset;
    }

    public void skipBits(int numBits) {
        int numBytes = numBits / 8;
        byteOffset += numBytes;
        bitOffset += numBits - (numBytes * 8);
        if (bitOffset > 7) {
            byteOffset++;
            bitOffset -= 8;
        }
    }

    public void skipBytes(int length) {
        byteOffset += length;
    }

    public int readBits(int numBits) {
        if (numBits == 0) {
            return 0;
        }
        int returnValue = 0;
        bitOffset += numBits;
        while (bitOffset > 8) {
            bitOffset -= 8;
            returnValue |= (data[byteOffset++] & 0xFF) << bitOffset;
        }
        returnValue |= (data[byteOffset] & 0xFF) >> (8 - bitOffset);
        returnValue &= 0xFFFFFFFF >>> (32 - numBits);
        if (bitOffset == 8) {
            bitOffset = 0;
            byteOffset++;
        }
        return returnValue;
    }

    /** Copies length bytes from the current byte position; only on a byte boundary. */
    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, byteOffset, buffer, offset, length);
        byteOffset += length;
    }
}
