/*
 * Checks a mix of small value types and helpers through their public behavior: parallel arrays
 * that grow together, equality and printing of value holders, range cuts with infinite sentinels,
 * model loaders chosen by kind, and type alias descriptors. It also covers encoders that reject
 * their input, a coroutine backed by a channel, and scroll flings along one axis. Most checks
 * compare exact outputs, so they also fix formatting, ordering and which exception is thrown.
 */
package unnamed

import java.io.File
import java.io.IOException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test

class SmallFragmentsTest {
    @Test fun parallelArraysGrowTogether() {
        val b = ParallelArrayBuffer().apply { keys = IntArray(1); values = IntArray(1); ids = IntArray(1); weights = FloatArray(1) }
        b.addPair(1, 10); b.addPair(2, 20); b.addWeighted(0.5f, 7)
        // The key and value arrays both grew from length 1 to exactly 2, while the weighted entry
        // went into the separate ids and weights arrays.
        assertEquals(2, b.pairCount)
        assertArrayEquals(intArrayOf(1, 2), b.keys); assertArrayEquals(intArrayOf(10, 20), b.values)
        assertEquals(7, b.ids[0]); assertEquals(0.5f, b.weights[0], 0f)
    }

    @Test fun hitSlopAndUseCaseHolderAreValues() {
        val s = HitSlop(1f, 2f, 3f, 4f)
        assertEquals(s, HitSlop(1f, 2f, 3f, 4f))
        // The hash is built field by field as h * 31 plus the float's hashCode, starting from 0.
        assertEquals(listOf(1f, 2f, 3f, 4f).fold(0) { h, f -> h * 31 + f.hashCode() }, s.hashCode())
        // Float fields compare as Float.equals does, so NaN equals NaN while 0 and -0 differ.
        assertEquals(HitSlop(Float.NaN, 0f, 0f, 0f), HitSlop(Float.NaN, 0f, 0f, 0f))
        assertNotEquals(HitSlop(0f, 0f, 0f, 0f), HitSlop(-0f, 0f, 0f, 0f))
        assertEquals("HitSlop(left=1.0, top=2.0, right=3.0, bottom=4.0)", s.toString())
        val u = UseCase("x")
        // The holder compares its use case by identity: two separate UseCase("x") instances make
        // unequal holders, and the holder's hash is the use case's own hash.
        assertEquals(UnsupportedUseCaseHolder(u), UnsupportedUseCaseHolder(u))
        assertNotEquals(UnsupportedUseCaseHolder(u), UnsupportedUseCaseHolder(UseCase("x")))
        assertEquals(u.hashCode(), UnsupportedUseCaseHolder(u).hashCode())
    }

    @Test fun rangeCutsComparePrintAndRefuseEndpoint() {
        val one = RangeCut(1, 2); val five = RangeCut(5, 2)
        // Finite cuts are ordered by value, the two sentinels sit below and above every finite
        // cut, and a sentinel compared with itself gives 0.
        assertTrue(one < five); assertTrue(five.compareCut(one) > 0)
        assertTrue(RangeCut.ABOVE_ALL > five); assertTrue(RangeCut.BELOW_ALL < one); assertTrue(one > RangeCut.BELOW_ALL)
        assertEquals(0, RangeCut.ABOVE_ALL.compareTo(RangeCut.ABOVE_ALL))
        val sb = StringBuilder()
        RangeCut.BELOW_ALL.appendLowerBound(sb); one.appendLowerBound(sb); five.appendUpperBound(sb); RangeCut.ABOVE_ALL.appendUpperBound(sb)
        // A finite cut prints as a closed lower bound "[1" but as an open upper bound "5)", while
        // the sentinels print as "(-∞" and "+∞)".
        assertEquals("(-∞[15)+∞)", sb.toString())
        assertEquals("\\1/ -∞ +∞", "$one ${RangeCut.BELOW_ALL} ${RangeCut.ABOVE_ALL}")
        // Using ABOVE_ALL as a lower bound fails an assertion, and BELOW_ALL has no endpoint to
        // return.
        assertThrows(AssertionError::class.java) { RangeCut.ABOVE_ALL.appendLowerBound(sb) }
        assertEquals(5, five.endpoint())
        assertThrows(IllegalStateException::class.java) { RangeCut.BELOW_ALL.endpoint() }
        // For cut 1, 1 ≤ 1 holds, and for cut 5, 5 ≤ 1 does not; ABOVE_ALL gives false even
        // against 9.
        assertTrue(one.isLessThanOrEqualTo(1)); assertFalse(five.isLessThanOrEqualTo(1)); assertFalse(RangeCut.ABOVE_ALL.isLessThanOrEqualTo(9))
    }

    @Test fun modelLoaderByKind() {
        // The default loader accepts any model, keys the cache by the model itself and uses
        // fetcher kind 1.
        val any = GenericModelLoader.DEFAULT.buildLoadData("m", 1, 1, LoadOptions())
        assertEquals(CacheKey("m"), any.sourceKey); assertEquals(1, any.fetcher.kind); assertEquals("m", any.fetcher.model)
        val f = File("a.png")
        val files = GenericModelLoader(1)
        assertTrue(files.handles(f)); assertEquals(0, files.buildLoadData(f, 1, 1, LoadOptions()).fetcher.kind)
        // handles casts its argument to File, so a string model throws ClassCastException instead
        // of returning false.
        assertThrows(ClassCastException::class.java) { files.handles("a.png") }
        // Kind 2 declines files, and buildLoadData then returns null.
        assertFalse(GenericModelLoader(2).handles(f)); assertNull(GenericModelLoader(2).buildLoadData(f, 1, 1, LoadOptions()))
    }

    @Test fun describesClassesAndTypeAliases() {
        // A nested class is described by its dotted name, Map.Entry rather than Map$Entry.
        assertEquals("Class 'java.util.Map.Entry'", ClassDescription(ClassSource(Map.Entry::class.java), null, null).describe())
        assertEquals(setOf(QualifiedName("kotlin.internal.NoInfer"), QualifiedName("kotlin.internal.Exact")), TypeInferenceAnnotations.TYPE_INFERENCE_ANNOTATIONS)
        val base = object : TypeConstructor {
            override fun getParameters(): List<*> = emptyList<Any>()
            override fun getSupertypes(): Collection<*> = listOf("kotlin.Any")
            override fun getDeclarationDescriptor(): ClassifierDescriptor? = null
            override fun isDenotable() = true
            override fun getExpandedType(): ExpandedType? = null
        }
        val expanded = ExpandedType(base)
        val alias = TypeAlias(QualifiedName("Names"), ExpandedType(base), expanded)
        val d = TypeAliasDescriptor(alias)
        // parameters reads the alias's late-initialized list, so it throws until that list is set.
        assertThrows(UninitializedPropertyAccessException::class.java) { d.parameters }
        alias.typeConstructorParameters = listOf("T")
        // Supertypes come from the base constructor, and declarationDescriptor and expandedType
        // return the very objects that were passed in.
        assertEquals(listOf("T"), d.parameters); assertEquals(listOf("kotlin.Any"), d.supertypes)
        assertSame(alias, d.declarationDescriptor); assertSame(expanded, d.expandedType)
        assertEquals("[typealias Names]", d.toString())
    }

    @Test fun encodersRefuseEveryValue() {
        // Only failures are shown: a null argument gives NullPointerException, and a value of the
        // wrong type gives ClassCastException.
        assertThrows(NullPointerException::class.java) { FailingConsumer.INSTANCE.accept(null, null) }
        assertThrows(ClassCastException::class.java) { FailingConsumer.INSTANCE.accept("v", null) }
        assertThrows(NullPointerException::class.java) { StubRegistrar.INSTANCE.encode(null, null) }
        assertThrows(ClassCastException::class.java) { StubRegistrar.INSTANCE.encode(1, null) }
    }

    @Test fun channelCoroutineSendsReceivesAndClosesOnCancelOrCompletion() {
        val ctx = object : CoroutineCtx {}
        val q = BufferedQueue(); val c = ChannelBackedCoroutine(ctx, q)
        // Both send and trySend buffer into the queue, and the two receives return items in the
        // order they were sent.
        c.send(null, "a"); c.trySend("b")
        // On an empty queue the select clause suspends.
        assertEquals("a", c.tryReceive()); assertEquals("b", c.receiveVia(null)); assertSame(COROUTINE_SUSPENDED, c.selectClause(null))
        // Cancelling drops the buffered "c" and closes the queue with a CancelledError that names
        // this coroutine as its job.
        c.trySend("c"); c.cancel(null)
        val cause = q.closeCause as CancelledError
        assertTrue(c.isCancelled); assertTrue(q.elements.isEmpty()); assertEquals("Job was cancelled", cause.message); assertSame(c, cause.job)
        // A second cancel keeps the first close cause, and sending afterwards throws
        // ClosedSendChannelException.
        c.cancel(null); assertSame(cause, q.closeCause)
        assertThrows(ClosedSendChannelException::class.java) { c.send(null, "d") }
        // Normal completion through resumeWith closes the queue with no cause, and items already
        // buffered can still be received.
        val q2 = BufferedQueue(); ChannelBackedCoroutine(ctx, q2).apply { trySend("x"); resumeWith(Unit) }
        assertTrue(q2.closed); assertNull(q2.closeCause); assertEquals("x", q2.tryReceive())
        // cancelWith keeps the given exception as the cause of the CancelledError.
        val q3 = BufferedQueue(); ChannelBackedCoroutine(ctx, q3).cancelWith(IOException("boom"))
        assertEquals("boom", (q3.closeCause as CancelledError).cause!!.message)
    }

    @Test fun flingReplacesOnlyTheControllersAxis() {
        val quarter = object : ScrollAnimator { override suspend fun animateScroll(handler: ScrollDeltaHandler, initialVelocity: Float) = initialVelocity / 4 }
        val v = OffsetHolder(PackedOffset.copy(0L, x = 8f, y = 6f))
        // The animator returns a quarter of the velocity, so the horizontal controller turns x 8
        // into 2 and leaves y at 6; the vertical controller then turns y 6 into 1.5 and leaves x
        // at 2.
        runBlocking { AnimateScrollSuspend(object : ScrollSession {}, ScrollController(ScrollAxis.Horizontal, true, quarter), v, v.offset) }
        assertEquals(2f, PackedOffset.x(v.offset)); assertEquals(6f, PackedOffset.y(v.offset))
        runBlocking { AnimateScrollSuspend(object : ScrollSession {}, ScrollController(ScrollAxis.Vertical, false, quarter), v, v.offset) }
        assertEquals(2f, PackedOffset.x(v.offset)); assertEquals(1.5f, PackedOffset.y(v.offset))
        val projected = mutableListOf<Long>()
        // The job projects the offset it was given, 42, exactly once.
        runBlocking { OffsetAnimationJob(object : AxisState { override fun project(offset: Long) = offset.toFloat().also { projected += offset } }, 42L, ValueHolder()).run(object : AnimationScope {}) }
        assertEquals(listOf(42L), projected)
    }
}
