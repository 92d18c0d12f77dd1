// Stand-in for the activity-result registry: the maps and the key list that a delivered result
// reads.
package g

open class e_2 {
    // Request code to key
    @JvmField
    val a = HashMap<Int, String>()

    // Keys launched and waiting for their result
    @JvmField
    val d = ArrayList<String>()

    // Key to its registered callback
    @JvmField
    val e = HashMap<String, a_2>()

    // Results kept until a callback comes
    @JvmField
    val f = HashMap<String, Any?>()

    // Raw results pending
    @JvmField
    val g = HashMap<String, Any?>()

    class a_2(@JvmField val a: b_2<*>?)
}
