/*
 * Checks ScopeAction, whose behavior is picked by the integer or host object passed to its
 * constructor, against hand-built state objects whose fields the tests set and read directly. Each
 * test calls invoke with a delta, a layer, a map entry, a throwable or a drawing scope. It then
 * checks both the returned value and what changed on the target: shifted offsets and carried
 * remainders, copied fields and change bits, disposed items, completed futures, canvas clips and
 * cleared continuations.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.IOException;
import java.util.AbstractMap.SimpleEntry;
import java.util.Arrays;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import kotlin.Unit;
import org.junit.Test;

public class ScopeActionTest {
    @Test
    public void scrollByDeltaShiftsInPlaceOrClampsAndRemeasures() {
        ScrollState s = new ScrollState();
        s.line = 2; s.size = 100; s.fraction = 0.1f; s.maxScroll = 1000; // position 210
        LayoutResult r = new LayoutResult();
        r.lineSize = 100; r.viewportEnd = 300; r.firstLine = "line2"; r.measureResult = "m";
        r.firstLineOffset = 10; r.firstLineFraction = 0.1f;
        MeasuredItem first = new MeasuredItem(-10), last = new MeasuredItem(290), after = new MeasuredItem(390);
        r.items.addAll(Arrays.asList(first, last)); r.afterItems.add(after);
        s.layoutResult.setValue(r);
        ScopeAction scroll = new ScopeAction(17, s);

        // At position 210 with maxScroll 1000 nothing is clamped, so all of 30.4 is reported as
        // consumed, but only the rounded 30 pixels move the layout: each item offset drops by 30
        // (-10 to -40, 290 to 260, 390 to 360), firstLineOffset rises from 10 to 40, and the
        // leftover 0.4 is carried in scrollRemainder.
        assertEquals(30.4f, (Float) scroll.invoke(30.4f), 0f);
        assertEquals(0.4f, s.scrollRemainder, 1e-4f);
        assertEquals(30f, s.lastDelta, 0f);
        assertEquals(true, s.canScrollForward.getValue());
        assertEquals(false, s.canScrollBackward.getValue());
        assertEquals(Arrays.asList(-40, 260, 360), Arrays.asList(first.offset, last.offset, after.offset));
        assertEquals(40, r.firstLineOffset);
        // 40 pixels into a 100-pixel line gives a fraction of 0.4.
        assertEquals(0.4f, s.lineFraction(), 1e-6f);
        // The in-place shift still writes Unit to remeasureTrigger, so anything observing that
        // state is told the layout moved.
        assertSame(Unit.INSTANCE, s.remeasureTrigger.getValue());

        // position 240, remainder 0.3 + 19.4 rounds to 20 and leaves -0.3; 260 is clamped to 250
        s.maxScroll = 250; s.scrollRemainder = 0.3f; r.remeasureNeeded = true;
        FloatState synced = new FloatState();
        s.sync = new StatePair(s, synced);
        LayoutElement node = new LayoutElement();
        s.remeasurement.setValue(node);
        // Only 10 of the 19.4 is consumed, because the move from 240 stops at maxScroll 250.
        assertEquals(10f, (Float) scroll.invoke(19.4f), 0f);
        assertEquals(-0.3f, s.scrollRemainder, 1e-4f);
        assertEquals(0.1f, synced.value(), 1e-6f);
        // With remeasureNeeded set, the items are not shifted in place: first keeps its -40
        // offset, and the remeasurement node is asked to remeasure exactly once instead.
        assertEquals(1, node.remeasures);
        assertEquals(-40, first.offset);

        // A remainder of -0.3 plus 0.00005 rounds to zero pixels, so the tiny delta is still
        // returned as consumed while lastDelta keeps the 10 from the previous call.
        assertEquals(0.00005f, (Float) scroll.invoke(0.00005f), 0f);
        assertEquals(10f, s.lastDelta, 0f);
    }

    @Test
    public void dragMovesWholeClampedLines() {
        ScrollState s = new ScrollState();
        s.line = 2; s.size = 100; s.lineCount = 10;
        ScopeAction drag = new ScopeAction(new ScrollHost(s), new ScrollConfig());
        drag.invoke(260f);
        assertEquals(5, s.pendingIndex.get());
        drag.invoke(2000f);
        assertEquals(9, s.pendingIndex.get());
        drag.invoke(-260f);
        assertEquals(0, s.pendingIndex.get());
        s.size = 0;
        drag.invoke(260f);
        assertEquals(2, s.pendingIndex.get());
    }

    @Test
    public void layerCopySetsOneBitPerChangedProperty() {
        LayerScope layer = new LayerScope();
        LayerModifierNode node = new LayerModifierNode();
        layer.shape = node.shape = new LayerShape();
        new ScopeAction(24, node).invoke(layer);
        // With the same shape instance and every other property equal, the copy reports no
        // changes.
        assertEquals(0, layer.flags);
        node.scaleX = 2f; node.alpha = 0.5f; node.transformOrigin = 7L; node.shape = new LayerShape();
        node.clip = true; node.spotShadowColor = 9L;
        new ScopeAction(24, node).invoke(layer);
        // Six properties changed and six distinct bits are set, one per property, and the new
        // values are copied onto the layer as well.
        assertEquals(1 | 4 | 128 | 4096 | 8192 | 16384, layer.flags);
        assertEquals(2f, layer.scaleX, 0f);
        assertEquals(7L, layer.transformOrigin);
        assertSame(node.shape, layer.shape);
        assertEquals(9L, layer.spotShadowColor);
    }

    @Test
    public void itemCacheKeepsFirstCountKeysAndDisposesTheRest() {
        int[] disposed = {0};
        DisposableItem item = () -> disposed[0]++;
        ScopeAction prune = new ScopeAction(12, new ItemCache(Arrays.asList("a", "b", "c"), 2));
        // Keys among the first two of the list ("a", "b") are kept and return false; "c", past the
        // count, and "z", not listed at all, return true and each disposes its item once.
        assertEquals(false, prune.invoke(new SimpleEntry<>("b", item)));
        assertEquals(0, disposed[0]);
        assertEquals(true, prune.invoke(new SimpleEntry<>("c", item)));
        assertEquals(true, prune.invoke(new SimpleEntry<>("z", item)));
        assertEquals(2, disposed[0]);
    }

    @Test
    public void futureCompletesCancelsOrFailsWithUnwrappedCause() throws Exception {
        SettableResult done = new SettableResult();
        ScopeAction complete = new ScopeAction(11, new FutureAdapter(done));
        // Invoking with no throwable before the result is complete fails a Kotlin require check.
        assertEquals("Failed requirement.", assertThrows(IllegalArgumentException.class, () -> complete.invoke(null)).getMessage());
        done.complete("x");
        assertSame(Unit.INSTANCE, complete.invoke(null));

        SettableResult cancelled = new SettableResult();
        // A CancellationException cancels the result rather than failing it.
        new ScopeAction(11, new FutureAdapter(cancelled)).invoke(new CancellationException());
        assertTrue(cancelled.isCancelled());

        IOException cause = new IOException();
        IllegalStateException plain = new IllegalStateException();
        // A RuntimeException that wraps a cause fails the result with that cause, while an
        // exception with no cause is passed on unchanged.
        for (Throwable[] c : new Throwable[][]{{new RuntimeException(cause), cause}, {plain, plain}}) {
            SettableResult failed = new SettableResult();
            new ScopeAction(11, new FutureAdapter(failed)).invoke(c[0]);
            assertSame(c[1], assertThrows(ExecutionException.class, failed::get).getCause());
        }
    }

    @Test
    public void layerClipsOnlyWhenEnabledAndAlwaysRestores() {
        DrawCanvas canvas = new DrawCanvas();
        DrawState state = new DrawState(canvas);
        StateWrapper owner = new StateWrapper();
        owner.inner = state; state.owner = owner;
        state.setSize(5L);
        LayerRecord record = new LayerRecord();
        record.clipPath = new ClipPath();
        record.clipEnabled = record.clipValid = true;
        record.drawBlock = scope -> { ((DrawingScope) scope).drawState().setSize(9L); throw new IllegalStateException(); };
        ScopeAction draw = new ScopeAction(9, record);
        // The draw block throws after changing the size, yet the canvas is back at save count 0
        // and the size is back at 5, so the clip and the state are restored even when drawing
        // fails.
        assertThrows(IllegalStateException.class, () -> draw.invoke(new DrawingScope(state)));
        assertEquals(Arrays.asList(record.clipPath), canvas.clips);
        assertEquals(0, canvas.saveCount);
        assertEquals(5L, state.size());
        record.clipValid = false;
        record.drawBlock = scope -> Unit.INSTANCE;
        // With clipValid false the clip path is not applied again, so only the first clip is
        // recorded.
        draw.invoke(new DrawingScope(state));
        assertEquals(1, canvas.clips.size());
    }

    @Test
    public void pendingContinuationFailsOnceAndIsCleared() {
        PendingContinuation pending = new PendingContinuation();
        CancellableHandle handle = new CancellableHandle();
        pending.continuation = handle;
        IOException error = new IOException();
        ScopeAction fail = new ScopeAction(26, pending);
        fail.invoke(error);
        // The second failure is dropped because the first call cleared the continuation to null,
        // so the handle keeps the first error.
        fail.invoke(new IOException());
        assertSame(error, handle.failure);
        assertNull(pending.continuation);
    }
}
