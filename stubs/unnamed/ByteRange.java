// Stand-in for a media library's byte range (start, end) and the Content-Range splitter it uses.
package unnamed;

import java.util.regex.Pattern;

public class ByteRange {
    public static final LazyValue SPLIT_PATTERN = new LazyValue(() -> Pattern.compile("[ -/]"));
    public final int start;
    public final int end;

    public ByteRange(int start, int end) { this.start = start; this.end = end; }
}
