/*
 * One class implementing many small interfaces, where the tag picks the behaviour of the methods
 * that switch on it: appear versus disappear names for tag 14, names in toString for tags 10 and
 * 21, and value creation for tag 2. The other methods ignore the tag and give fixed results.
 * Static helpers turn plain Java values and primitive arrays into Constant objects, with toValue
 * and buildArrayValue calling each other for arrays, and parse a Content-Range header into a
 * ByteRange.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public class TypeTag implements Bindable, Resolvable, Convertible, Typed, Mappable, Recyclable, Eventful, Named, Traversable, Ranged {
    public static TypeTag cachedInstance;
    /**
     * Shared instances for tags 2 to 7; of these, only TAG_2 reaches a tag-specific branch, in
     * createValue.
     */
    public static final TypeTag TAG_2 = new TypeTag(2);
    public static final TypeTag TAG_3 = new TypeTag(3);
    public static final TypeTag TAG_4 = new TypeTag(4);
    public static final TypeTag TAG_5 = new TypeTag(5);
    public static final TypeTag TAG_6 = new TypeTag(6);
    public static final TypeTag TAG_7 = new TypeTag(7);
    public final int tag;

    public TypeTag(final int tag) {
        this.tag = tag;
    }

    @Override
    public WindowSnapshot createInfo(final Activity activity, final DensityProvider densityProvider) {
        // Bounds come from the shared BoundsCalculator instance and density from the given
        // provider, both for the same activity.
        return new WindowSnapshot(new WindowBounds(BoundsCalculator.getInstance().computeBounds(activity)), densityProvider.density(activity));
    }

    @Override
    public void reset() {
    }

    @Override
    public void recycle(Object obj) {
        ((Bitmap)obj).recycle();
    }

    @Override
    public String getLifecycleName() {
        // Tag 14 gets the appear name and every other tag the disappear one; getEventName splits
        // the tags the same way, so the two names stay paired.
        return switch (this.tag) {
            case 14 -> "onDidAppear";
            default -> "onWillDisappear";
        };
    }

    @Override
    public Map getConstants(ConstantScope scope) {
        return EmptyEntries.MAP;
    }

    public float getScaleFactor(float f) {
        return 1.0f;
    }

    @Override
    public ResultTask toTaskResult(Object obj) {
        final BaseBundle bundle = (Bundle) obj;
        // A bundle holding "google.messenger" gives a task completed with null; any other bundle,
        // and a null one, completes with the bundle itself.
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return TaskResults.completed(null);
        }
        return TaskResults.completed(bundle);
    }

    @Override
    public String getEventName() {
        return switch (this.tag) {
            case 14 -> "topDidAppear";
            default -> "topWillDisappear";
        };
    }

    @Override
    public ValueType getType() {
        // Throws on every call, so nothing may ask this class for its type.
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public Object createValue(final ComponentSource source) {
        switch (this.tag) {
            case 2: {
                // Looks up the Executor registered under ExecutorQualifier and wraps it; every
                // other tag returns a new DefaultInstance on each call.
                final Object executor = source.get(new QualifiedType(ExecutorQualifier.class, Executor.class));
                return ExecutorWrapper.wrap((Executor) executor);
            }
            default:
                return new DefaultInstance();
        }
    }

    @Override
    public Iterable mapIterable(Object node) {
        final TypeItem item = (TypeNode) node;
        final Collection parents = item.typeOwner().parents();
        // Maps each parent of the node's owner through NodeMapper.UNWRAP and exposes the result as
        // an Iterable.
        final Seq mapped = SeqOps.map(new IterableAdapter(1, parents), NodeMapper.UNWRAP);
        return new SequenceAdapter(2, mapped);
    }

    @Override
    public String toString() {
        return switch (this.tag) {
            case 10 -> "CompositionErrorContext";
            case 21 -> "ReusedSlotId";
            // A tag with no name here falls back to Object.toString.
            default -> super.toString();
        };
    }

    public static final String formatOptionalInt(final int i) {
        // Integer.MAX_VALUE, the end that parseContentRange uses for a range reaching the last
        // byte, prints as an empty string; 42 prints as "42".
        if (i == Integer.MAX_VALUE) {
            return "";
        }
        return String.valueOf(i);
    }

    public static ArrayConstant buildArrayValue(List list, ModuleView moduleView, final PrimitiveKind kind) {
        final Iterable items = CollectionOps.toIterable(list);
        final ArrayList arrayList = new ArrayList();
        for (final Object item : items) {
            // Elements are converted without a module handle; any element that toValue returns
            // null for is dropped, so the array can be shorter than the list.
            final Constant value = TypeTag.toValue(null, item);
            if (value != null) {
                arrayList.add(value);
            }
        }
        // With a module view the array carries the concrete array type for the element kind;
        // without one, its type comes from an IndexedLambda built from the kind.
        if (moduleView != null) {
            return new TypedArrayConstant(arrayList, moduleView.types().arrayTypeOf(kind));
        }
        return new ArrayConstant(arrayList, new IndexedLambda(10, kind));
    }

    public static Constant toValue(final ModuleHandle moduleHandle, final Object obj) {
        // The checks go from boxed primitives to String, then primitive arrays, then null; Float,
        // Double and Boolean all become ScalarConstant.
        if (obj instanceof Byte) {
            return new ByteConstant(((Number)obj).byteValue());
        }
        if (obj instanceof Short) {
            return new ShortConstant(((Number)obj).shortValue());
        }
        if (obj instanceof Integer) {
            return new IntConstant(((Number)obj).intValue());
        }
        if (obj instanceof Long) {
            return new LongConstant(((Number)obj).longValue());
        }
        if (obj instanceof Character) {
            return new CharConstant((Character)obj);
        }
        if (obj instanceof Float) {
            return new ScalarConstant(((Number)obj).floatValue());
        }
        if (obj instanceof Double) {
            return new ScalarConstant(((Number)obj).doubleValue());
        }
        if (obj instanceof Boolean) {
            return new ScalarConstant(((Boolean)obj));
        }
        if (obj instanceof String) {
            return new StringConstant((String)obj);
        }
        if (obj instanceof byte[]) {
            return TypeTag.buildArrayValue(ArrayUtils.byteList(((byte[])obj)), moduleHandle, PrimitiveKind.BYTE);
        }
        // Serves the short, int, char and boolean branches: a length-0 array keeps this empty
        // list, length 1 uses a one-item list, and longer arrays are boxed into a new ArrayList.
        // For example, int[]{7} gives SingleLists.of(7) and then an array constant holding
        // IntConstant(7).
        List items = EmptyItems.LIST;
        if (obj instanceof short[]) {
            final short[] values = (short[]) obj;
            final int length = values.length;
            if (length != 0) {
                if (length != 1) {
                    final ArrayList arrayList = new ArrayList(values.length);
                    items = arrayList;
                    for (int i = 0; i < values.length; i++) {
                        arrayList.add(Short.valueOf(values[i]));
                    }
                } else {
                    items = SingleLists.of(values[0]);
                }
            }
            return TypeTag.buildArrayValue(items, moduleHandle, PrimitiveKind.SHORT);
        }
        if (obj instanceof int[]) {
            final int[] values = (int[]) obj;
            final int length = values.length;
            if (length != 0) {
                if (length != 1) {
                    final ArrayList arrayList = new ArrayList(values.length);
                    items = arrayList;
                    for (int i = 0; i < values.length; i++) {
                        arrayList.add(Integer.valueOf(values[i]));
                    }
                } else {
                    items = SingleLists.of(values[0]);
                }
            }
            return TypeTag.buildArrayValue(items, moduleHandle, PrimitiveKind.INT);
        }
        if (obj instanceof long[]) {
            return TypeTag.buildArrayValue(ArrayUtils.longList(((long[])obj)), moduleHandle, PrimitiveKind.LONG);
        }
        if (obj instanceof char[]) {
            final char[] values = (char[]) obj;
            final int length = values.length;
            if (length != 0) {
                if (length != 1) {
                    final ArrayList arrayList = new ArrayList(values.length);
                    items = arrayList;
                    for (int i = 0; i < values.length; i++) {
                        arrayList.add(Character.valueOf(values[i]));
                    }
                } else {
                    items = SingleLists.of(values[0]);
                }
            }
            return TypeTag.buildArrayValue(items, moduleHandle, PrimitiveKind.CHAR);
        }
        if (obj instanceof float[]) {
            return TypeTag.buildArrayValue(ArrayUtils.floatList(((float[])obj)), moduleHandle, PrimitiveKind.FLOAT);
        }
        if (obj instanceof double[]) {
            return TypeTag.buildArrayValue(ArrayUtils.doubleList(((double[])obj)), moduleHandle, PrimitiveKind.DOUBLE);
        }
        if (obj instanceof boolean[]) {
            final boolean[] values = (boolean[]) obj;
            final int length = values.length;
            if (length != 0) {
                if (length != 1) {
                    final ArrayList arrayList = new ArrayList(values.length);
                    items = arrayList;
                    for (int i = 0; i < values.length; i++) {
                        arrayList.add(Boolean.valueOf(values[i]));
                    }
                } else {
                    items = SingleLists.of(values[0]);
                }
            }
            return TypeTag.buildArrayValue(items, moduleHandle, PrimitiveKind.BOOLEAN);
        }
        // Null becomes a NullConstant, while any other type, such as a List or an Object[], gives
        // null, which buildArrayValue then drops.
        if (obj == null) {
            return new NullConstant(null);
        }
        return null;
    }

    // Parses a "bytes <start> <end> <total>" split of a Content-Range header value.
    public static ByteRange parseContentRange(final String s) {
        // A null header returns null instead of throwing.
        if (s == null) {
            return null;
        }
        try {
            final Object value = ByteRange.SPLIT_PATTERN.getValue();
            final String[] parts = ((Pattern)value).split(s);
            // Exactly four parts are needed, with "bytes" first; NumberFormatException is an
            // IllegalArgumentException, so a non-numeric field is also rethrown with the header in
            // the message.
            Checks.checkArgument(parts.length == 4);
            Checks.checkArgument(Equality.areEqual(parts[0], "bytes"));
            final int start = Integer.parseInt(parts[1]);
            final int end = Integer.parseInt(parts[2]);
            final int total = Integer.parseInt(parts[3]);
            // end must be strictly above start and total above end, so a split of bytes, 5, 5, 10
            // fails the check.
            Checks.checkArgument(end > start);
            Checks.checkArgument(total > end);
            // For a split of bytes, 0, 99, 1000, end 99 is below 999 and is kept; for bytes, 0,
            // 999, 1000, the range reaches the last byte and its end becomes Integer.MAX_VALUE.
            if (end < total - 1) {
                return new ByteRange(start, end);
            }
            return new ByteRange(start, Integer.MAX_VALUE);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException(String.format("Invalid Content-Range header value: \"%s\"", s), e);
        }
    }
}
