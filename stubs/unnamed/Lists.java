// Stand-in for Kotlin's List.first()/last().
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;

public final class Lists {
    public static Object first(List list) {
        if (list.isEmpty()) throw new NoSuchElementException("List is empty.");
        return list.get(0);
    }

    public static Object last(List list) {
        if (list.isEmpty()) throw new NoSuchElementException("List is empty.");
        return list.get(list.size() - 1);
    }
}
