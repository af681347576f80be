// Stand-in for Compose's PagerState/LazyGridState: position in lines, scroll bounds, layout result and remeasure hooks.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class ScrollState {
    public int line;
    public int size;
    public float fraction;
    public int lineCount;
    public float scrollRemainder;
    public long minScroll;
    public long maxScroll;
    public float lastDelta;
    public StatePair sync;
    public final MutableValue canScrollForward = new MutableValue(false);
    public final MutableValue canScrollBackward = new MutableValue(false);
    public final MutableValue layoutResult = new MutableValue(null);
    public final MutableValue remeasureTrigger = new MutableValue(null);
    public final MutableValue remeasurement = new MutableValue(null);
    public final AtomicInteger pendingIndex = new AtomicInteger(-1);

    public int currentLine() { return line; }

    public int lineSize() { return size; }

    public float lineFraction() { return fraction; }

    public int clampLine(int index) { return Math.max(0, Math.min(index, lineCount - 1)); }

    /**
     * Unlike Compose, ignores visibleItemsStayedTheSame and never updates line or the scroll
     * flags.
     */
    public void applyResult(LayoutResult result, boolean visibleItemsStayedTheSame) {
        layoutResult.setValue(result);
        fraction = result.firstLineFraction;
    }
}
