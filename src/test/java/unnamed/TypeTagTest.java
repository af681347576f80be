/*
 * Tests TypeTag's static helpers and tag instances. The helpers turn Java values and primitive
 * arrays into constant objects, parse and format Content-Range values, and turn bundles into task
 * results, while the tag instances choose names, create values and recycle bitmaps. Constants are
 * checked by unwrapping their value fields, and array elements are unwrapped one more level by the
 * values helper.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypeTagTest {
    private static List<Object> values(Constant array) {
        List<Object> out = new ArrayList<>();
        for (Object c : (List) array.value) out.add(((Constant) c).value);
        return out;
    }

    @Test
    public void toValueConvertsNumbersTextArraysAndNull() {
        assertEquals(5, ((IntConstant) TypeTag.toValue(null, 5)).value);
        assertEquals((byte) 1, ((ByteConstant) TypeTag.toValue(null, (byte) 1)).value);
        assertEquals(2.5, ((ScalarConstant) TypeTag.toValue(null, 2.5)).value);
        assertEquals(true, ((ScalarConstant) TypeTag.toValue(null, true)).value);
        assertEquals("s", ((StringConstant) TypeTag.toValue(null, "s")).value);
        assertNull(((NullConstant) TypeTag.toValue(null, null)).value);
        // A value of an unsupported type gives null instead of a constant.
        assertNull(TypeTag.toValue(null, new Object()));

        // Each primitive array becomes an array constant holding one constant per element, and an
        // empty array gives an empty list.
        ArrayConstant ints = (ArrayConstant) TypeTag.toValue(null, new int[]{1, 2});
        assertEquals(Arrays.asList(1, 2), values(ints));
        assertEquals(Collections.singletonList('c'), values(TypeTag.toValue(null, new char[]{'c'})));
        assertEquals(Collections.emptyList(), values(TypeTag.toValue(null, new boolean[0])));
        assertEquals(Arrays.asList((byte) 3, (byte) 4), values(TypeTag.toValue(null, new byte[]{3, 4})));
        // The module maps a primitive kind to a type: an array converted without a module gets its
        // type later through computeType, while one converted with a module has it resolved at
        // once.
        ModuleHandle module = () -> kind -> "array of " + kind;
        assertEquals("array of INT", ints.computeType.invoke(module));
        TypedArrayConstant longs = (TypedArrayConstant) TypeTag.toValue(module, new long[]{7L});
        assertEquals("array of LONG", longs.type);
        assertEquals(Collections.singletonList(7L), values(longs));
        // Elements that cannot be converted are dropped, so the plain Object vanishes and 1 and
        // "a" remain.
        assertEquals(Arrays.asList(1, "a"), values(TypeTag.buildArrayValue(Arrays.asList(1, new Object(), "a"), null, PrimitiveKind.INT)));
    }

    @Test
    public void parseContentRangeKeepsOpenEndAndRejectsBadValues() {
        // "bytes 0-99/200" keeps end 99, but when the range reaches the last byte of the total, as
        // 100-199 of 200 does, the end is stored as Integer.MAX_VALUE.
        ByteRange range = TypeTag.parseContentRange("bytes 0-99/200");
        assertEquals(Arrays.asList(0, 99), Arrays.asList(range.start, range.end));
        assertEquals(Integer.MAX_VALUE, TypeTag.parseContentRange("bytes 100-199/200").end);
        assertNull(TypeTag.parseContentRange(null));
        // Each rejected header throws IllegalArgumentException whose message quotes the value,
        // with the underlying failure kept as its cause.
        for (String bad : new String[]{"bytes 99-99/200", "items 0-99/200", "bytes 0-x/200", "bytes 0-99"}) {
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> TypeTag.parseContentRange(bad));
            assertEquals("Invalid Content-Range header value: \"" + bad + "\"", e.getMessage());
            assertNotNull(e.getCause());
        }
        // formatOptionalInt prints nothing for Integer.MAX_VALUE, the value stored for an open
        // end.
        assertEquals("", TypeTag.formatOptionalInt(Integer.MAX_VALUE));
        assertEquals("512", TypeTag.formatOptionalInt(512));
    }

    @Test
    public void bundleWithMessengerCompletesWithNull() {
        Bundle plain = new Bundle();
        plain.putString("k", "v");
        // A bundle carrying the "google.messenger" key, or no bundle at all, gives a null result,
        // while any other bundle is passed through as is.
        assertSame(plain, TypeTag.TAG_2.toTaskResult(plain).result);
        Bundle messenger = new Bundle();
        messenger.putString("google.messenger", "m");
        assertNull(TypeTag.TAG_2.toTaskResult(messenger).result);
        assertNull(TypeTag.TAG_2.toTaskResult(null).result);
    }

    @Test
    public void tagChoosesNamesAndValues() {
        TypeTag appear = new TypeTag(14);
        // Tag 14 and TAG_3 each choose a lifecycle name and a matching event name that uses the
        // "top" prefix.
        assertEquals("onDidAppear", appear.getLifecycleName());
        assertEquals("topDidAppear", appear.getEventName());
        assertEquals("onWillDisappear", TypeTag.TAG_3.getLifecycleName());
        assertEquals("topWillDisappear", TypeTag.TAG_3.getEventName());
        assertEquals("CompositionErrorContext", new TypeTag(10).toString());
        assertEquals("ReusedSlotId", new TypeTag(21).toString());

        Executor direct = Runnable::run;
        // The source returns the executor only for Executor qualified with ExecutorQualifier, and
        // TAG_2 wraps that executor; TAG_4 falls back to a DefaultInstance, and TAG_5 has no type.
        ComponentSource source = q -> q.equals(new QualifiedType(ExecutorQualifier.class, Executor.class)) ? direct : null;
        assertSame(direct, ((ExecutorWrapper) TypeTag.TAG_2.createValue(source)).delegate);
        assertTrue(TypeTag.TAG_4.createValue(source) instanceof DefaultInstance);
        assertThrows(IllegalStateException.class, TypeTag.TAG_5::getType);

        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        TypeTag.TAG_6.recycle(bitmap);
        assertTrue(bitmap.isRecycled());
    }
}
