package f0

import j2.o_2

import j7.e_2

import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlin.test.assertTrue

import o7.k_2

import org.junit.Test

class c_2Test {
    private fun nested(depth: Int): Any = if (depth == 0) "leaf" else listOf(nested(depth - 1))

    @Test
    fun checksDataAtAPath() {
        val checker = c_2(k_2("users/alice"))
        checker.j(mapOf("name" to "x", "tags" to listOf("a", "b"), ".hidden" to nested(40)))
        assertEquals(12, checker.a)

        assertFailsWith<e_2> { checker.j(nested(40)) }
        val long = assertFailsWith<e_2> { c_2(k_2("a".repeat(768))) }
        assertTrue("768 bytes (769)" in long.message!!)
        val deep = assertFailsWith<e_2> { c_2(k_2((1..33).joinToString("/"))) }
        assertTrue("(32)" in deep.message!!)
        assertTrue(deep.message!!.endsWith("in path '" + (1..33).joinToString("/") + "'"))
    }

    @Test
    fun longArrayGrowsWhenFull() {
        val array = c_2(1, 1)
        array.b(5)
        array.b(6)
        array.b(7)
        assertEquals(7, array.d(2))
        assertFailsWith<IndexOutOfBoundsException> { array.d(3) }

        val defaultArray = c_2(0)
        defaultArray.b(9)
        assertEquals(9, defaultArray.d(0))
    }

    @Test
    fun poolGivesBackTheLastReleased() {
        val pool = c_2(2, 0)
        val first = Any()
        val second = Any()
        pool.h(first)
        assertEquals("Already in the pool!", assertFailsWith<IllegalStateException> { pool.h(first) }.message)
        pool.h(second)
        pool.h(Any())
        assertSame(second, pool.a())
        assertSame(first, pool.a())
        assertNull(pool.a())
        assertFailsWith<IllegalArgumentException> { c_2(0, 0) }
    }

    @Test
    fun readsVariableLengthIntegers() {
        val reader = c_2(2)
        val input = o_2(byteArrayOf(0x41, 0x02, 0x00))
        assertEquals(258L, reader.g(input))
        assertEquals(2, reader.a)
        assertEquals(Long.MIN_VALUE, reader.g(input))
        assertEquals(1L shl 32, c_2(2).g(o_2(byteArrayOf(0x04, 1, 0, 0, 0, 0))))
    }

    @Test
    fun countsUtf8Bytes() {
        assertEquals(listOf(1, 2, 3, 4), listOf("a", "\u00e9", "\u20ac", "\ud83d\ude00").map { c_2.i(it) })
    }
}
