// Stand-in for a keyed item cache: key order and how many leading keys are kept.
package unnamed;

import java.util.List;

public class ItemCache {
    public final List keyIndex;
    public int count;

    public ItemCache(List keyIndex, int count) { this.keyIndex = keyIndex; this.count = count; }
}
