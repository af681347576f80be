// Stand-in for Kotlin's Iterable.asSequence().
package unnamed;

import java.util.Iterator;

public class IterableAdapter implements Seq {
    public final int kind;
    public final Iterable source;

    public IterableAdapter(int kind, Iterable source) { this.kind = kind; this.source = source; }

    @Override
    public Iterator iterator() { return source.iterator(); }
}
