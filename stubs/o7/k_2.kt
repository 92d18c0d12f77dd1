// Stand-in for a database path: its segments, from a "/"-separated string.
package o7

import w7.b_2

class k_2(path: String) : Iterable<b_2> {
    private val segments = path.split("/").filter { it.isNotEmpty() }.map { b_2(it) }

    override fun iterator() = segments.iterator()
}
