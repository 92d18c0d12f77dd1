/*
 * Runs one of two deliveries, chosen by the tag q that each constructor sets. Tag 0 hands a result
 * value to the object in s under the key stored for code r. Tag 1 passes the pair's two halves and
 * r to W on h of the holder's enclosing instance.
 */
package e

import android.util.Pair

import o1.o0_2

@Suppress("UNCHECKED_CAST")
class l_2 : Runnable {
    @JvmField
    val q: Int

    @JvmField
    val s: Any?

    @JvmField
    val r: Int

    @JvmField
    val t: Any?

    constructor(s: j_2.g, r: Int, t: h.a_2.a_3) {
        q = 0
        this.s = s
        this.r = r
        this.t = t
    }

    constructor(s: o0_2.a_2, t: Pair<*, *>, r: Int) {
        q = 1
        this.s = s
        this.t = t
        this.r = r
    }

    override fun run() {
        when (q) {
            0 -> {
                val registry = s as g.e_2
                val value = (t as h.a_2.a_3).a
                // If no key is stored for r, the result is dropped.
                val key = registry.a[r] as String?
                if (key != null) {
                    val pendingInvoke = registry.e[key]
                    val onReply = pendingInvoke?.a
                    if (onReply == null) {
                        // No callback registered yet: keep the result until one is
                        registry.g.remove(key)
                        registry.f[key] = value
                    } else {
                        val callback = onReply as g.b_2<Any?>
                        // The callback runs only if the key was still in d; removing it turns a
                        // second delivery for the same key into a no-op.
                        if (registry.d.remove(key)) {
                            callback.a(value)
                        }
                    }
                }
            }
            else -> {
                val holder = s as o0_2.a_2
                val pair = t as Pair<*, *>
                holder.`this$0`.h.W(pair.first as Int, pair.second as b2.t_2.b_2, r)
            }
        }
    }
}
