// Stand-in for APNG4Android's FilterReader: passes reads through to the wrapped reader.
package unnamed;

import com.github.penfeizhou.animation.io.Reader;

public class BaseReader implements Reader {
    public Reader reader;

    public BaseReader(Reader reader) { this.reader = reader; }

    public int read(byte[] buffer, int start, int byteCount) { return reader.read(buffer, start, byteCount); }
}
