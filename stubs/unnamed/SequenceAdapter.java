// Stand-in for Kotlin's Sequence.asIterable().
package unnamed;

import java.util.Iterator;

public class SequenceAdapter implements Iterable {
    public final int kind;
    public final Seq seq;

    public SequenceAdapter(int kind, Seq seq) { this.kind = kind; this.seq = seq; }

    @Override
    public Iterator iterator() { return seq.iterator(); }
}
