// Stands for androidx.media3.common.util.ParsableByteArray (readable alias media.ParsableByteArray): data and position fields, reset, setPosition, bytesLeft, readInt, skipBytes
package media;

/** Wraps the real (final) array; data and position are refreshed after every call that moves them. */
public final class ParsableByteArray {
    public final androidx.media3.common.util.ParsableByteArray real;
    public byte[] data;
    public int position;

    public ParsableByteArray() {
        this(new androidx.media3.common.util.ParsableByteArray());
    }

    public ParsableByteArray(int limit) {
        this(new androidx.media3.common.util.ParsableByteArray(limit));
    }

    private ParsableByteArray(androidx.media3.common.util.ParsableByteArray real) {
        this.real = real;
        sync();
    }

    public void reset(byte[] data, int limit) {
        real.reset(data, limit);
        sync();
    }

    public void setPosition(int position) {
        real.setPosition(position);
        sync();
    }

    public int bytesLeft() {
        return real.bytesLeft();
    }

    public int readInt() {
        int value = real.readInt();
        sync();
        return value;
    }

    public void skipBytes(int bytes) {
        real.skipBytes(bytes);
        sync();
    }

    private void sync() {
        data = real.getData();
        position = real.getPosition();
    }
}
