// Stand-in for Kotlin's Sequence.map: a lazy sequence of transformed elements.
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class SeqOps {
    public static Seq map(Seq seq, Function1 transform) {
        return () -> {
            Iterator it = seq.iterator();
            return new Iterator() {
                public boolean hasNext() { return it.hasNext(); }
                public Object next() { return transform.invoke(it.next()); }
            };
        };
    }
}
