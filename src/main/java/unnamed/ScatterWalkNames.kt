package unnamed

import androidx.collection.ScatterSet

/** A set's open-addressing table as BitmapEmitter walks it: androidx.collection's ScatterSet (metadata words, elements). */
class ByteTable(@JvmField val backing: ScatterSet<Any?>)

/**
 * Where a walk over a table writes the index of the entry it has just yielded (BitmapEmitter), so that its owner can
 * remove that entry; -1 before the first.
 */
class ChunkSink {
    @JvmField
    var value: Int = -1
}
