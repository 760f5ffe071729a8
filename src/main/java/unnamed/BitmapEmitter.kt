/*
 * Walks the table's metadata words eight slot bytes at a time. For each occupied slot it writes
 * the slot's index into writer.value before yielding the element at that index, so a consumer can
 * read the index of the value it just received.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

class BitmapEmitter(
    val table: ByteTable,
    val writer: ChunkSink
) {

    suspend fun SequenceScope<Any?>.emit() {
        val words = table.backing.metadata
        val lastWordIndex = words.size - 2
        if (lastWordIndex < 0) {
            return
        }
        var wordIndex = 0
        while (true) {
            var word = words[wordIndex]
            // Skip words whose eight slots are all empty or deleted (mask is 0x8080808080808080)
            if ((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // Gives eight bytes for each word before lastWordIndex and seven for the last one.
                // For example, with wordIndex 3 and lastWordIndex 3 the difference is 0, its
                // inverse is -1, and ushr 31 gives 1.
                val byteCount = 8 - ((wordIndex - lastWordIndex).inv() ushr 31)
                for (byteIndex in 0 until byteCount) {
                    // A slot byte below 0x80 marks an occupied entry
                    if ((word and 0xffL) < 128L) {
                        val index = (wordIndex shl 3) + byteIndex
                        writer.value = index
                        yield(table.backing.elements[index])
                    }
                    word = word shr 8
                }
                if (byteCount != 8) {
                    return
                }
            }
            if (wordIndex == lastWordIndex) {
                return
            }
            wordIndex++
        }
    }
}
