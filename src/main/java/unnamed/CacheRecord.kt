package unnamed

import java.io.File

/** An entry of a [FileStore]: its file and the file's size in bytes. */
class CacheRecord(@JvmField val file: File, @JvmField val size: Int)
