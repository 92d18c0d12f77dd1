// Stand-in for a parsable byte buffer: its bytes.
package k1

class q_2(size: Int) {
    @JvmField
    val a = ByteArray(size)
}
