/*
 * Tests small Android helpers under Robolectric with exact inputs: a filter that caps a typed
 * number, a reader that assembles little-endian integers, a cursor factory that binds query
 * arguments, a holder that finds a row's views, and a focus job whose cancellation and completion
 * are traced through recorded events. The reader and the cursor run over real data, so byte order
 * and bind order show up directly in the results.
 */
package unnamed

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.SpannedString
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.github.penfeizhou.animation.io.Reader
import com.research.askfieldv2.field.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SmallAndroidFragmentsTest {
    @Test fun maxValueFilterKeepsNumbersUpToMax() {
        val f = MaxValueInputFilter(100)
        // The filter checks the text that would result: "1" with "0" inserted at 1 gives 10,
        // within the max of 100, so null keeps the input; "10" plus "1" gives 101, and "1x" is not
        // a number, so both are replaced by "".
        assertNull(f.filter("0", 0, 1, SpannedString("1"), 1, 1))
        assertEquals("", f.filter("1", 0, 1, SpannedString("10"), 2, 2))
        assertEquals("", f.filter("x", 0, 1, SpannedString("1"), 1, 1))
    }

    @Test fun byteReaderReadsLittleEndianAndMatchesFourCc() {
        val bytes = byteArrayOf(0x52, 0x49, 0x46, 0x46, 1, 2, 3, 4, 5, 6, 7, 0, 0, 0, 0x80.toByte(), 0x57, 0x45, 0x42, 0x51)
        var pos = 0
        // The reader copies n bytes from pos into the buffer and advances pos, so pos shows how
        // many bytes each call consumed.
        val r = ByteReader(Reader { b, s, n -> System.arraycopy(bytes, pos, b, s, n); pos += n; n })
        assertTrue(r.matchesFourCc("RIFF"))
        // Bytes are assembled low byte first: 01 02 03 04 gives 0x04030201, 05 06 07 gives
        // 0x070605, and 00 00 00 80 gives 0x80000000, which comes back as Int.MIN_VALUE rather
        // than as a widened value.
        assertEquals(0x04030201, r.readInt()); assertEquals(0x070605, r.readInt24()); assertEquals(Int.MIN_VALUE, r.readIntUnsigned())
        // A three-character tag fails without reading anything, since pos stays at 15.
        assertFalse(r.matchesFourCc("WEB")); assertEquals(15, pos)
        assertFalse(r.matchesFourCc("WEBP"))
    }

    @Test fun cursorFactoryBindsQueryBeforeCursor() {
        // The query binds 42 to parameter 1 when the factory creates the cursor, so "select ?"
        // returns 42.
        val factory = CursorFactory(SqlQuery { p -> p.delegate.bindLong(1, 42) })
        val db = SQLiteDatabase.create(null)
        db.rawQueryWithFactory({ d, driver, table, query -> factory.newCursor(d, driver, table, query) as Cursor }, "select ?", null, "t").use {
            assertTrue(it.moveToFirst()); assertEquals(42L, it.getLong(0))
        }
        db.close()
        // A null driver and query make newCursor throw NullPointerException.
        assertThrows(NullPointerException::class.java) { factory.newCursor(null, null, "t", null) }
    }

    @Test fun trackRowFindsItsViews() {
        val ctx = RuntimeEnvironment.getApplication()
        val text = TextView(ctx).apply { id = R.id.exo_text }
        val check = View(ctx).apply { id = R.id.exo_check }
        val row = LinearLayout(ctx).apply { addView(text); addView(check) }
        val h = TrackViewHolder(row)
        assertSame(text, h.textView); assertSame(check, h.checkView)
    }

    @Test fun focusAutoCancelFailsCallbackClearsRequestAndResets() {
        val events = mutableListOf<String>()
        val state = object : MeteringState() { override fun refresh() { events += "refresh ${Thread.holdsLock(lock)} $activeRequest" } }
        val job = AutoCancelFocusJob(10, FocusMeteringControl(state), object : CameraHandle { override fun reset() { events += "reset" } },
            object : FocusCallback { override fun fail(failure: OperationFailure) { events += "fail ${failure.message} ${failure.reason}" } })
        state.activeRequest = "req"
        // If the job is cancelled while it is suspended, no callback runs and the active request
        // is kept.
        runBlocking { val j = launch { job.run() }; yield(); j.cancel() }
        assertEquals(listOf<String>(), events); assertEquals("req", state.activeRequest)
        runBlocking { job.run() }
        // When the job runs to completion, it fails the callback first, then refreshes with the
        // lock not held and the request already cleared to null, and then resets the camera.
        assertEquals(listOf("fail Cancelled by cancelFocusAndMetering() 1", "refresh false null", "reset"), events)
    }
}
