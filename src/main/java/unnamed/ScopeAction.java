/*
 * Bundles many single-argument callbacks into one class. The kind chosen at construction selects a
 * branch of invoke, and target holds the one object that branch reads or changes, such as an
 * alignment-line collector, a scroll state, a layer record or a pending future. Callers build it
 * with a (kind, target) pair or with one of two constructors that set kind 18 (target a
 * ScrollHost) or kind 7 (target a ValueRef). Each branch casts both the argument and the target,
 * so a mismatched pair fails with ClassCastException. Many branches return Unit, while others
 * return a Boolean, a traversal action, a disposal action or a scroll delta.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.CancellationSignal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Single-argument lambda over a captured {@code target}, selected by {@code kind}. */
public final class ScopeAction extends ArityLambda implements Function1 {
    /**
     * Any value outside 0 to 25 takes the default branch, which fails and then clears a pending
     * continuation.
     */
    public final int kind;
    /**
     * Captured object for the chosen branch. Its type must match the cast that branch performs.
     */
    public final Object target;

    /**
     * The ScrollConfig is not stored. Only the host is kept, as the target for the drag-to-line
     * branch.
     */
    public ScopeAction(ScrollHost host, ScrollConfig config) {
        super(1);
        this.kind = 18;
        this.target = host;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                AlignmentOwner owner = (AlignmentOwner) obj;
                AlignmentLines alignmentLines = (AlignmentLines) this.target;
                // Unplaced owners add nothing. Dirty lines make the owner lay out its children
                // first, so the lines map is current before it is copied.
                if (owner.isPlaced()) {
                    if (owner.lines().dirty) {
                        owner.layoutChildren();
                    }
                    // Each line of the child is recorded at its stored position, relative to the
                    // child's inner node.
                    for (Map.Entry entry : (Set<Map.Entry>) owner.lines().linesMap.entrySet()) {
                        AlignmentLines.addLine(alignmentLines, (AlignmentLine) entry.getKey(), ((Number) entry.getValue()).intValue(), owner.innerNode());
                    }
                    NodeCoordinator coordinator = owner.innerNode().wrappedBy;
                    coordinator.getClass();
                    // Walk up the coordinator chain until the owner's inner node is reached.
                    while (!coordinator.equals(alignmentLines.owner.innerNode())) {
                        // At each coordinator between the child and this owner, every line known
                        // there is added again at the position that coordinator reports.
                        for (AlignmentLine line : (Set<AlignmentLine>) alignmentLines.linesFor(coordinator).keySet()) {
                            AlignmentLines.addLine(alignmentLines, line, alignmentLines.positionFor(coordinator, line), coordinator);
                        }
                        coordinator = coordinator.wrappedBy;
                        coordinator.getClass();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Configuration configuration = (Configuration) obj;
                MutableValue configurationState = (MutableValue) this.target;
                // A copy is stored, so later changes to the passed Configuration do not reach the
                // stored state.
                Configuration copy = new Configuration(configuration);
                configurationState.setValue(copy);
                return Unit.INSTANCE;
            }
            case 2: {
                DisposableScope scope = (DisposableScope) obj;
                DisposableHost host = (DisposableHost) this.target;
                // The scope is unused. The result is a kind-0 disposal action bound to the host.
                return new DisposeAction(0, host);
            }
            case 3: {
                DensityInfo density = (DensityInfo) obj;
                ((LayoutElement) this.target).setDensity(density);
                return Unit.INSTANCE;
            }
            case 4: {
                // Any non-null throwable cancels the signal, whether or not it is a cancellation.
                // A null argument leaves the signal untouched.
                if ((Throwable) obj != null) {
                    ((CancellationSignal) this.target).cancel();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Throwable error = (Throwable) obj;
                ResourceHolder holder = (ResourceHolder) this.target;
                LazyValue lazyResource = holder.lazyResource;
                if (error != null) {
                    // A failure is posted before the resource is released. Closing happens only if
                    // the lazy resource was already created, so it is never created just to be
                    // closed.
                    holder.results.post(new Failure(error));
                }
                if (lazyResource.isInitialized()) {
                    ((ClosableResource) lazyResource.getValue()).close();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ((IOException) obj).getClass();
                JournalCache cache = (JournalCache) this.target;
                cache.hasErrors = true;
                return Unit.INSTANCE;
            }
            case 7: {
                // Inactive nodes skip their subtree, while active nodes continue the traversal.
                TraversalAction action = TraversalAction.SkipSubtreeAndContinueTraversal;
                if (((TraversalNode) obj).active) {
                    ValueRef ref = (ValueRef) this.target;
                    ref.value = ref.value;
                    action = TraversalAction.ContinueTraversal;
                }
                return action;
            }
            case 8: {
                // The compare-and-set lets only the call that flips pending from false to true
                // send a Unit. While pending stays true, further calls send nothing.
                if (Signals.pending.compareAndSet(false, true)) {
                    ((BufferedQueue) this.target).trySend(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                DrawingScope drawScope = (DrawingScope) obj;
                LayerRecord record = (LayerRecord) this.target;
                ClipPath clipPath = record.clipPath;
                // Clipping applies only when it is enabled, the clip is valid and a path exists.
                // Otherwise the block draws without a clip.
                if (record.clipEnabled && record.clipValid && clipPath != null) {
                    Function1 drawBlock = record.drawBlock;
                    DrawState state = drawScope.drawState();
                    // Size and canvas state are saved first and restored in finally, so a throwing
                    // draw block still leaves the canvas unclipped and the size as it was.
                    long size = state.size();
                    state.canvas().save();
                    try {
                        ((DrawState) ((StateWrapper) state.owner).inner).canvas().clip(clipPath);
                        drawBlock.invoke(drawScope);
                    } finally {
                        state.canvas().restore();
                        state.setSize(size);
                    }
                } else {
                    record.drawBlock.invoke(drawScope);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                DrawingScope layerScope = (DrawingScope) obj;
                LayerCallbacks callbacks = (LayerCallbacks) this.target;
                DrawCanvas canvas = layerScope.drawState().canvas();
                Function2 onDraw = callbacks.onDraw;
                // Without an onDraw callback this branch draws nothing.
                if (onDraw != null) {
                    onDraw.invoke(canvas, (LayerRecord) layerScope.drawState().currentLayer);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Throwable failure = (Throwable) obj;
                SettableResult future = ((FutureAdapter) this.target).future;
                // With no throwable the future must already be done. If it is not,
                // Preconditions.fail runs and null is returned.
                if (failure == null) {
                    if (!future.isDone()) {
                        Preconditions.fail("Failed requirement.");
                        return null;
                    }
                } else if (failure instanceof CancellationException) {
                    // Cancellation cancels the future with true. Other errors set the wrapped
                    // cause when there is one, so a wrapper around X sets X, and otherwise the
                    // error itself.
                    future.cancel(true);
                } else {
                    Throwable cause = failure.getCause();
                    future.setException(cause != null ? cause : failure);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Map.Entry mapEntry = (Map.Entry) obj;
                Object key = mapEntry.getKey();
                DisposableItem item = (DisposableItem) mapEntry.getValue();
                ItemCache itemCache = (ItemCache) this.target;
                int index = itemCache.keyIndex.indexOf(key);
                // A key whose index lies in [0, count) is still in use and is kept (FALSE). Any
                // other key, including one not found (-1), has its item disposed and returns TRUE.
                if (index >= 0 && index < itemCache.count) {
                    return Boolean.FALSE;
                }
                item.dispose();
                return Boolean.TRUE;
            }
            case 13: {
                DisposableScope scope = (DisposableScope) obj;
                DisposableOwner owner = (DisposableOwner) this.target;
                // The scope is unused. The result is a kind-1 disposal action bound to the owner.
                return new DisposeAction(1, owner);
            }
            case 14: {
                DisposableScope scope = (DisposableScope) obj;
                DisposableTarget disposableTarget = (DisposableTarget) this.target;
                // The scope is unused. The result is a kind-3 disposal action bound to the target.
                return new DisposeAction(3, disposableTarget);
            }
            case 15: {
                Throwable reason = (Throwable) obj;
                ((PendingTask) this.target).cancel(false);
                return Unit.INSTANCE;
            }
            case 16: {
                Record entryRecord = (Record) obj;
                ((Collector) this.target).add(entryRecord);
                return Boolean.TRUE;
            }
            case 17: {
                float delta = ((Number) obj).floatValue();
                ScrollState state = (ScrollState) this.target;
                long base = (long) state.currentLine() * state.lineSize();
                long current = Rounding.roundToLong(state.lineFraction() * state.lineSize()) + base;
                // The sub-pixel remainder from earlier deltas is carried over. For example,
                // remainder 0.3 plus delta 1.4 gives 1.7, which rounds to 2 whole pixels and
                // leaves a remainder of -0.3.
                float accumulated = state.scrollRemainder + delta;
                long whole = Rounding.roundToLong(accumulated);
                state.scrollRemainder = accumulated - whole;
                // A delta below 0.0001 in magnitude only updates the remainder and is returned as
                // given.
                if (!(Math.abs(delta) < 0.0001f)) {
                    long requested = current + whole;
                    // The target is clamped to [minScroll, maxScroll], and consumed is the
                    // movement actually made. For example, current 325 plus whole 50 with max 350
                    // gives consumed 25.
                    long clamped = Ranges.coerceIn(requested, state.minScroll, state.maxScroll);
                    boolean wasClamped = requested != clamped;
                    long consumed = clamped - current;
                    float consumedFloat = consumed;
                    state.lastDelta = consumedFloat;
                    // Direction flags change only on a non-zero move. A positive move sets the
                    // forward flag and clears the backward flag, and a negative move does the
                    // reverse.
                    if (Math.abs(consumed) != 0L) {
                        state.canScrollForward.setValue(consumedFloat > 0.0f);
                        state.canScrollBackward.setValue(consumedFloat < 0.0f);
                    }
                    LayoutResult result = (LayoutResult) state.layoutResult.getValue();
                    int scrollBy = (int) consumed;
                    int shift = -scrollBy;
                    int viewportEnd = result.viewportEnd;
                    int viewportStart = result.viewportStart;
                    List items = result.items;
                    // A line's full extent includes spacing, so size 100 with spacing 8 gives 108.
                    int lineExtent = result.lineSize + result.spacing;
                    applied: {
                        // Shift the current layout in place when the scroll stays within the first line.
                        if (!result.remeasureNeeded && !items.isEmpty() && result.firstLine != null) {
                            int newOffset = result.firstLineOffset - shift;
                            // The in-place path needs the new first-line offset to stay within one
                            // line extent. For example, offset 20 with consumed 30 gives shift -30
                            // and new offset 50, which lies inside [0, 108).
                            if (newOffset >= 0 && newOffset < lineExtent) {
                                float fraction;
                                if (lineExtent != 0) {
                                    fraction = (float) shift / lineExtent;
                                } else {
                                    fraction = 0.0f;
                                }
                                float newFraction = result.firstLineFraction - fraction;
                                // It also needs a measure result and an updated first-line
                                // fraction strictly between -0.5 and 0.5.
                                if (result.measureResult != null && !(newFraction >= 0.5f) && !(newFraction <= -0.5f)) {
                                    MeasuredItem first = (MeasuredItem) Lists.first(items);
                                    MeasuredItem last = (MeasuredItem) Lists.last(items);
                                    // Checks that the room between the first and last items and
                                    // the viewport edges exceeds the shift, testing the side that
                                    // matches the shift's sign.
                                    if (shift < 0 ? Math.min(first.offset + lineExtent - viewportStart, last.offset + lineExtent - viewportEnd) > -shift
                                            : Math.min(viewportStart - first.offset, viewportEnd - last.offset) > shift) {
                                        // Offset, fraction and all three item lists move together,
                                        // so visible and off-screen items stay consistent with the
                                        // new first-line offset.
                                        result.firstLineFraction -= fraction;
                                        result.firstLineOffset -= shift;
                                        int size = items.size();
                                        for (int i = 0; i < size; i++) {
                                            ((MeasuredItem) items.get(i)).shift(shift);
                                        }
                                        List beforeItems = result.beforeItems;
                                        int beforeSize = beforeItems.size();
                                        for (int i = 0; i < beforeSize; i++) {
                                            ((MeasuredItem) beforeItems.get(i)).shift(shift);
                                        }
                                        List afterItems = result.afterItems;
                                        int afterSize = afterItems.size();
                                        for (int i = 0; i < afterSize; i++) {
                                            ((MeasuredItem) afterItems.get(i)).shift(shift);
                                        }
                                        // Only a positive shift sets scrolledForward, and this
                                        // path never clears it.
                                        if (!result.scrolledForward && shift > 0) {
                                            result.scrolledForward = true;
                                        }
                                        state.applyResult(result, true);
                                        state.remeasureTrigger.setValue(Unit.INSTANCE);
                                        break applied;
                                    }
                                }
                            }
                        }
                        // Fallback path: the synced float moves by the scrolled distance in lines,
                        // so 54 pixels over a line size of 108 adds 0.5. A zero line size adds
                        // nothing. A forced remeasure follows when a remeasurement element exists.
                        StatePair sync = state.sync;
                        ScrollState syncedState = (ScrollState) sync.first;
                        FloatState syncedValue = (FloatState) sync.second;
                        float syncDelta = syncedState.lineSize() == 0 ? 0.0f : (float) scrollBy / syncedState.lineSize();
                        syncedValue.update(syncedValue.value() + syncDelta);
                        LayoutElement remeasurement = (LayoutElement) state.remeasurement.getValue();
                        if (remeasurement != null) {
                            remeasurement.forceRemeasure();
                        }
                    }
                    // When the target was clamped, the consumed distance is returned instead of
                    // the requested delta.
                    delta = wasClamped ? (float) consumed : delta;
                }
                return Float.valueOf(delta);
            }
            case 18: {
                float dragDelta = ((Number) obj).floatValue();
                ScrollState scrollState = ((ScrollHost) this.target).state;
                // The drag is turned into whole lines, so a drag of 240 over a line size of 100
                // gives 2 lines, and a zero line size gives 0. The target line is then clamped and
                // stored as the pending index.
                int lines = Rounding.roundToInt(scrollState.lineSize() != 0 ? dragDelta / scrollState.lineSize() : 0.0f);
                int line = scrollState.clampLine(scrollState.currentLine() + lines);
                scrollState.pendingIndex.set(line);
                return Unit.INSTANCE;
            }
            case 19: {
                Traversable node = (Traversable) obj;
                node.getClass();
                NodeData data = ((TraversableNode) node).data;
                ObjectHolder holder = (ObjectHolder) this.target;
                List collected = (List) holder.element;
                // The first node creates a mutable list and later nodes append to it. Descendants
                // of a collected node are skipped.
                if (collected != null) {
                    collected.add(data);
                } else {
                    collected = ListFactory.mutableOf(new NodeData[]{data});
                }
                holder.element = collected;
                return TraversalAction.SkipSubtreeAndContinueTraversal;
            }
            case 20: {
                Restorer restorer = (Restorer) obj;
                ArrayList restoreOps = (ArrayList) this.target;
                int size = restoreOps.size();
                // Each restore operation is applied to the given restorer in list order.
                for (int i = 0; i < size; i++) {
                    Restorer.apply(restorer, (RestoreOp) restoreOps.get(i));
                }
                return Unit.INSTANCE;
            }
            case 21: {
                long packed = ((PackedOffset) obj).packed;
                Transformer transformer = (Transformer) this.target;
                // The packed offset is mapped from fromValue to toValue by the transformer and
                // then wrapped again.
                long transformed = Transformer.transform(transformer, transformer.fromValue, packed, transformer.toValue);
                return new PackedOffset(transformed);
            }
            case 22: {
                SemanticsBuilder semantics = (SemanticsBuilder) obj;
                String description = (String) this.target;
                // The content key is set to a one-element list holding the captured description.
                semantics.set(SemanticsKeys.contentKey, ListFactory.singleton(description));
                return Unit.INSTANCE;
            }
            case 23: {
                List values = (List) obj;
                // The producer's result must be a Float. It is appended, and the branch returns
                // TRUE.
                values.add((Float) ((Producer) this.target).invoke());
                return Boolean.TRUE;
            }
            case 24: {
                // Copies changed layer properties and marks each change in the flags.
                LayerScope graphicsLayer = (LayerScope) obj;
                LayerModifierNode node = (LayerModifierNode) this.target;
                float scaleX = node.scaleX;
                if (graphicsLayer.scaleX != scaleX) {
                    // Flag bits per property: 1 scaleX, 2 scaleY, 4 alpha, 2048 camera distance,
                    // 4096 transform origin, 8192 shape, 16384 clip, 64 ambient and 128 spot
                    // shadow colour. An unchanged value leaves its bit as it was.
                    graphicsLayer.flags |= 1;
                    graphicsLayer.scaleX = scaleX;
                }
                float scaleY = node.scaleY;
                if (graphicsLayer.scaleY != scaleY) {
                    graphicsLayer.flags |= 2;
                    graphicsLayer.scaleY = scaleY;
                }
                float alpha = node.alpha;
                if (graphicsLayer.alpha != alpha) {
                    graphicsLayer.flags |= 4;
                    graphicsLayer.alpha = alpha;
                }
                float cameraDistance = node.cameraDistance;
                if (graphicsLayer.cameraDistance != cameraDistance) {
                    graphicsLayer.flags |= 2048;
                    graphicsLayer.cameraDistance = cameraDistance;
                }
                long transformOrigin = node.transformOrigin;
                long currentOrigin = graphicsLayer.transformOrigin;
                // The origin is compared as a raw long, while shapes use Equality.areEqual and
                // shadow colours use PackedColors.same.
                if (currentOrigin != transformOrigin) {
                    graphicsLayer.flags |= 4096;
                    graphicsLayer.transformOrigin = transformOrigin;
                }
                LayerShape shape = node.shape;
                if (!Equality.areEqual(graphicsLayer.shape, shape)) {
                    graphicsLayer.flags |= 8192;
                    graphicsLayer.shape = shape;
                }
                boolean clip = node.clip;
                if (graphicsLayer.clip != clip) {
                    graphicsLayer.flags |= 16384;
                    graphicsLayer.clip = clip;
                }
                long ambientShadowColor = node.ambientShadowColor;
                if (!PackedColors.same(graphicsLayer.ambientShadowColor, ambientShadowColor)) {
                    graphicsLayer.flags |= 64;
                    graphicsLayer.ambientShadowColor = ambientShadowColor;
                }
                long spotShadowColor = node.spotShadowColor;
                if (!PackedColors.same(graphicsLayer.spotShadowColor, spotShadowColor)) {
                    graphicsLayer.flags |= 128;
                    graphicsLayer.spotShadowColor = spotShadowColor;
                }
                return Unit.INSTANCE;
            }
            case 25: {
                long value = ((Number) obj).longValue();
                Function1 function = (Function1) this.target;
                // The long is boxed and passed to the wrapped function, whose result is returned
                // as is.
                return function.invoke(Long.valueOf(value));
            }
            default: {
                Throwable error = (Throwable) obj;
                PendingContinuation continuation = (PendingContinuation) this.target;
                CancellableHandle handle = continuation.continuation;
                // Fails the pending handle with the error if one exists, then clears it, so a
                // later call cannot reach the same handle.
                if (handle != null) {
                    handle.fail(error);
                }
                continuation.continuation = null;
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Only the ref is kept. Scope and node are not stored, and the kind is set to 7.
     */
    public ScopeAction(NodeScope scope, TraversalNode node, ValueRef ref) {
        super(1);
        this.kind = 7;
        this.target = ref;
    }

    /**
     * General constructor. The kind and target must form a pair that invoke's casts accept.
     */
    public ScopeAction(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
