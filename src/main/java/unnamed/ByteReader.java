/*
 * Reads little-endian integers and four-character tags from the wrapped Reader through a
 * per-thread four-byte scratch array, so reads do not allocate. Each read overwrites that array,
 * so a value must be assembled before the next read on the same thread.
 */
package unnamed;

import android.text.TextUtils;

import com.github.penfeizhou.animation.io.Reader;

public final class ByteReader extends BaseReader {
    /**
     * Shared by every ByteReader on the same thread and created lazily by ensureBytes.
     */
    public static final ThreadLocal scratchBuffer = new ThreadLocal();

    public static byte[] ensureBytes() {
        byte[] array = (byte[])scratchBuffer.get();
        if(array == null) {
            array = new byte[4];
            scratchBuffer.set(array);
        }

        return array;
    }

    // Little-endian 32-bit value.
    public final int readInt() {
        final byte[] bytes = ByteReader.ensureBytes();
        this.read(bytes, 0, 4);
        // Masking with 255 stops sign extension: bytes 01 02 03 04 give 0x04030201, and a byte
        // 0xFF adds 0xFF rather than -1.
        return bytes[0] & 255 | (bytes[1] & 255) << 8 | (bytes[2] & 255) << 16 | (bytes[3] & 255) << 24;
    }

    // Little-endian 24-bit value.
    public final int readInt24() {
        final byte[] bytes = ByteReader.ensureBytes();
        this.read(bytes, 0, 3);
        return bytes[0] & 255 | (bytes[1] & 255) << 8 | (bytes[2] & 255) << 16;
    }

    public final int readIntUnsigned() {
        final byte[] bytes = ByteReader.ensureBytes();
        this.read(bytes, 0, 4);
        // Assembles the same four bytes as readInt, so a top byte of 0x80 or more still gives a
        // negative int.
        return bytes[0] & 255 | (bytes[1] & 255) << 8 | (bytes[2] & 255) << 16 | (bytes[3] & 255) << 24;
    }

    // Reads four bytes and compares them, lowest byte first, with the four characters of s.
    public final boolean matchesFourCc(final String s) {
        // A null, empty or wrong-length tag returns false without consuming any bytes.
        if(!TextUtils.isEmpty(s) && s.length() == 4) {
            final int packed = this.readInt();
            int n = 0;
            while(n < 4) {
                if((packed >> n * 8 & 255) != s.charAt(n)) {
                    return false;
                }

                ++n;
            }

            return true;
        }

        return false;
    }

    public ByteReader(final Reader reader) {
        super(reader);
    }
}
