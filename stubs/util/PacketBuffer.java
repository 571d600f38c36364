// Stand-in for ExoPlayer's ParsableByteArray.
package util;

public final class PacketBuffer {
    private byte[] data = new byte[0];
    private int position;
    private int limit;

    /** Wraps data, reading from 0 up to its length. */
    public void reset(byte[] data) {
        this.data = data;
        this.limit = data.length;
        this.position = 0;
    }

    public int limit() {
        return limit;
    }

    public int getPosition() {
        return position;
    }
}
