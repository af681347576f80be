/*
 * Pins two DispatchFunction kinds: 9 renders arrays recursively, nested arrays in brackets and
 * null as "null", and 28 calls each registered listener while holding ListenerRegistry.LOCK.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class DispatchFunctionTest {
    @Test fun kind9RendersNestedArrays() {
        assertEquals("[1, null, [a, [b]], []]", DispatchFunction(9).invoke(arrayOf(1, null, arrayOf("a", arrayOf("b")), arrayOf<Any>())))
        assertEquals("null", DispatchFunction(9).invoke(null))
    }

    @Test fun kind28FansOutUnderLockToListenersPresentAtStart() {
        val seen = mutableListOf<String>()
        val late: (Any?) -> Unit = { seen.add("late $it") }
        // Listener a adds late during the first dispatch; late runs only in the second, so a
        // dispatch calls just the listeners present when it began.
        ListenerRegistry.listeners.add { v: Any? -> seen.add("a $v ${Thread.holdsLock(ListenerRegistry.LOCK)}"); if (late !in ListenerRegistry.listeners) ListenerRegistry.listeners.add(late) }
        ListenerRegistry.listeners.add { v: Any? -> seen.add("b $v ${Thread.holdsLock(ListenerRegistry.LOCK)}") }
        try {
            assertEquals(Unit, DispatchFunction(28).invoke(1))
            assertEquals(listOf("a 1 true", "b 1 true"), seen)
            DispatchFunction(28).invoke(2)
            assertEquals(listOf("a 1 true", "b 1 true", "a 2 true", "b 2 true", "late 2"), seen)
        } finally {
            // The registry is shared, so it is emptied whatever the outcome.
            ListenerRegistry.listeners.clear()
        }
    }
}
