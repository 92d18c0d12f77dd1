// Stand-in for the player's media source list: its event listener, and the forwarding listener
// that names the list.
package o1

import b2.t_2

class o0_2(@JvmField val h: b_2) {
    class a_2(@JvmField val `this$0`: o0_2)

    fun interface b_2 {
        fun W(windowIndex: Int, mediaPeriodId: t_2.b_2, state: Int)
    }
}
