// Stand-in for a media source: its media period id.
package b2

interface t_2 {
    data class b_2(val a: Any)
}
