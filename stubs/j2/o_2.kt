// Stand-in for an extractor input: reads in turn from the bytes it is made with.
package j2

import java.io.EOFException

class o_2(private val data: ByteArray) {
    private var position = 0

    fun n(target: ByteArray, offset: Int, length: Int) {
        if (data.size - position < length) {
            throw EOFException()
        }
        System.arraycopy(data, position, target, offset, length)
        position += length
    }
}
