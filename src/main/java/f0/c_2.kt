/*
 * Holds one of four kinds of state in b, chosen by the constructor, with a as its counter. The
 * path kind tracks key segments and their UTF-8 size: f pushes, e pops, j walks nested maps and
 * lists, and c limits size and depth. The long kind is a growable list; the pool kind stores and
 * hands back instances; the buffer kind decodes length-prefixed integers in g. Each method casts b
 * to its own kind, so it works only on an instance built for that kind.
 */
package f0

import j2.o_2

import j7.e_2

import java.io.IOException

import k1.q_2

import o7.k_2

@Suppress("UNCHECKED_CAST")
class c_2 {
    // A path segment list, a long array, an object pool or a read buffer, depending on the constructor
    @JvmField
    var b: Any? = null

    /**
     * The counter for the active kind: path byte size, number of longs or pooled instances, or
     * total bytes read by g.
     */
    @JvmField
    var a: Int = 0

    constructor(i: Int) {
        initForKind(i)
    }

    constructor(i: Int, i1: Int) {
        initStorage(i, i1)
    }

    constructor(k: k_2) {
        b = ArrayList<Any?>()
        for (segment in k) {
            (b as MutableList<Any?>).add(segment.q)
        }
        // Starts at the segment count, at least 1, and adds each segment's UTF-8 size; segments
        // "ab" and "c" give 2 + 2 + 1 = 5.
        a = maxOf(1, (b as List<*>).size)
        var index = 0
        while (index < (b as List<*>).size) {
            a += i((b as List<*>)[index] as CharSequence)
            index++
        }
        c()
    }

    fun c() {
        // Both limits throw e_2, so a path holds at most 768 bytes and 32 segments.
        if (a > 768) {
            throw e_2("Data has a key path longer than 768 bytes ($a).")
        }

        if ((b as List<*>).size > 32) {
            val builder = StringBuilder("Path specified exceeds the maximum depth that can be written (32) or object contains a cycle ")
            val location = if ((b as List<*>).size != 0) {
                val path = b as List<*>
                val joined = StringBuilder()
                for (index in path.indices) {
                    if (index > 0) {
                        joined.append("/")
                    }
                    joined.append(path[index] as String)
                }
                "in path '" + joined.toString() + "'"
            } else {
                ""
            }
            throw e_2(builder.append(location).toString())
        }
    }

    fun d(i: Int): Long {
        // The bound is a, not the array length, so spare capacity past the last appended value is
        // out of range.
        if (i < 0 || i >= a) {
            throw IndexOutOfBoundsException("Invalid index $i, size is $a")
        }
        return (b as LongArray)[i]
    }

    // Reads a variable-length integer whose leading one bit gives its byte count
    @Throws(IOException::class)
    fun g(input: o_2): Long {
        val buffer = (b as q_2).a
        input.n(buffer, 0, 1)
        val first = (b as q_2).a[0].toInt() and 0xff
        // A zero lead byte reads nothing more, returns Long.MIN_VALUE and leaves a unchanged.
        if (first == 0) {
            return Long.MIN_VALUE
        }
        var mask = 128
        var extra = 0
        // The zero bits above the first set bit give the number of following bytes, at most 7,
        // which fit in the 8-byte buffer after the lead byte.
        while ((first and mask) == 0) {
            mask = mask shr 1
            extra++
        }
        // Example: lead byte 0x41 stops at mask 64 with one extra byte and keeps 1; a following
        // byte 0x02 gives 2 + (1 shl 8) = 258.
        var value = (first and mask.inv()).toLong()
        input.n((b as q_2).a, 1, extra)
        var index = 0
        while (index < extra) {
            val bytes = (b as q_2).a
            // Incrementing first reads buffer positions 1 through extra.
            index++
            value = (bytes[index].toInt() and 0xff) + (value shl 8)
        }
        a += extra + 1
        return value
    }

    fun h(instance: Any) {
        var found = false
        for (index in 0 until a) {
            // The comparison is by identity, so an equal but distinct object can still be added.
            if ((b as Array<Any?>)[index] === instance) {
                found = true
                break
            }
        }

        check(!found) { "Already in the pool!" }

        val size = a
        val pool = b as Array<Any?>
        // When the pool is full, the instance is silently not stored.
        if (size < pool.size) {
            pool[size] = instance
            a = size + 1
        }
    }

    fun a(): Any? {
        var last = a
        if (last > 0) {
            // The taken slot is cleared so the pool keeps no reference to a handed-out instance;
            // an empty pool returns null.
            last--
            val instance = (b as Array<Any?>)[last] as Any
            (b as Array<Any?>)[last] = null
            a--
            return instance
        }
        return null
    }

    fun b(l: Long) {
        val size = a
        val values = b as LongArray
        // A full array is replaced by one twice its size before the value is written.
        if (size == values.size) {
            b = values.copyOf(size * 2)
        }
        (b as LongArray)[a++] = l
    }

    fun e() {
        val path = b as MutableList<Any?>
        // Must follow a matching f, because removeAt fails on an empty path; subtracting the
        // segment and any separator undoes what f added.
        val last = path.removeAt(path.size - 1) as String
        a -= i(last)
        if ((b as List<*>).size > 0) {
            a--
        }
    }

    fun f(s: String) {
        if ((b as List<*>).size > 0) {
            // A separator byte is counted only when a segment already exists.
            a++
        }
        (b as MutableList<Any?>).add(s)
        a += i(s)
        // The check runs after the push, so on failure the offending segment stays in the path.
        c()
    }

    fun j(o: Any?) {
        if (o is Map<*, *>) {
            // Keys starting with "." are skipped. Every other key or index is pushed, its value
            // walked, then popped, so a stays in step. A map that contains itself nests until the
            // 32-segment check throws.
            for (key in o.keys as Set<String>) {
                if (key.startsWith(".")) {
                    continue
                }
                f(key)
                j(o[key])
                e()
            }
            return
        }
        if (o is List<*>) {
            var index = 0
            while (index < o.size) {
                f(index.toString())
                j(o[index])
                e()
                index++
            }
        }
    }

    // Kind 2 holds an 8-byte read buffer, any other kind a long array of 32
    private fun initForKind(i: Int) {
        if (i != 2) {
            initStorage(32, 1)
            return
        }
        b = q_2(8)
    }

    // Kind 1 holds a long array, any other kind an object pool of the given size
    private fun initStorage(i: Int, i1: Int) {
        if (i1 != 1) {
            // A pool needs a positive size; a long array of any size is accepted.
            if (i <= 0) {
                throw IllegalArgumentException("The max pool size must be > 0")
            }
            b = arrayOfNulls<Any>(i)
            return
        }
        b = LongArray(i)
    }

    companion object {
        // Number of bytes the sequence takes in UTF-8
        @JvmStatic
        fun i(sequence: CharSequence): Int {
            val length = sequence.length
            var count = 0
            var index = 0
            while (index < length) {
                val ch = sequence[index]
                if (ch <= '\u007f') {
                    count++
                } else if (ch <= '\u07ff') {
                    count += 2
                } else if (Character.isHighSurrogate(ch)) {
                    count += 4
                    index++
                } else {
                    count += 3
                }
                index++
            }
            return count
        }
    }
}
