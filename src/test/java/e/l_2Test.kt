package e

import android.util.Pair

import b2.t_2

import g.e_2

import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

import o1.o0_2

import org.junit.Test

class l_2Test {
    private val received = ArrayList<Any?>()

    private fun registry(registered: Boolean) = j_2.g().apply {
        a[7] = "key"
        d.add("key")
        g["key"] = "raw"
        if (registered) {
            e["key"] = e_2.a_2 { value: Any? -> received.add(value) }
        }
    }

    @Test
    fun deliversTheResultOnce() {
        val registry = registry(true)

        l_2(registry, 7, h.a_2.a_3("value")).run()
        l_2(registry, 7, h.a_2.a_3("again")).run()

        assertEquals(listOf<Any?>("value"), received)
    }

    @Test
    fun keepsTheResultUntilACallbackComes() {
        val registry = registry(false)

        l_2(registry, 7, h.a_2.a_3("value")).run()

        assertEquals("value", registry.f["key"])
        assertFalse("key" in registry.g)
    }

    @Test
    fun dropsAResultOfAnUnknownRequestCode() {
        val registry = registry(true)

        l_2(registry, 8, h.a_2.a_3("value")).run()

        assertTrue(received.isEmpty())
        assertTrue(registry.f.isEmpty())
    }

    @Test
    fun forwardsTheDrmSessionEvent() {
        val events = ArrayList<List<Any>>()
        val list = o0_2 { window, id, state -> events.add(listOf(window, id, state)) }

        l_2(o0_2.a_2(list), Pair(3, t_2.b_2("period")), 4).run()

        assertEquals(listOf(listOf<Any>(3, t_2.b_2("period"), 4)), events)
    }
}
