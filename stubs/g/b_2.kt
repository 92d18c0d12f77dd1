// Stand-in for an activity-result callback.
package g

fun interface b_2<O> {
    fun a(value: O)
}
