/*
 * Pins two behaviours of DispatchFunction1: built from a TypeRef or with kind 11 it renders type
 * projections, a null variance as "*", in or out as a prefix, and primitive int boxed as
 * java.lang.Integer; kind 1 answers whether its argument is null.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class DispatchFunction1Test {
    private val t = object : TypeInfo { override fun toString() = "T" }

    @Test fun kind11RendersProjections() {
        val render = DispatchFunction1(TypeRef(String::class.java))
        assertEquals("*", render.invoke(TypeProjection(null, null)))
        assertEquals("T", render.invoke(TypeProjection(Variance.INVARIANT, t)))
        assertEquals("in T", render.invoke(TypeProjection(Variance.IN, t)))
        assertEquals("out T", DispatchFunction1(11).invoke(TypeProjection(Variance.OUT, t)))
        assertEquals("out java.lang.Integer", render.invoke(TypeProjection(Variance.OUT, TypeRef(Int::class.javaPrimitiveType!!))))
        assertEquals("in null", render.invoke(TypeProjection(Variance.IN, null)))
    }

    @Test fun kind1TestsForNull() {
        assertEquals(true, DispatchFunction1(1).invoke(null))
        assertEquals(false, DispatchFunction1(1).invoke(""))
    }
}
