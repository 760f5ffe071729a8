package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx's dispatchers under the holder MediaSlotViewModel reads the default one from (its off-main reads). */
object Dispatchers2 {
    @JvmField val DefaultDispatcher: CoroutineDispatcher = Dispatchers.Default
}

/** kotlinx's dispatchers under the holder MediaSaver writes its files on (io). */
object Dispatchers3 {
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO
}
