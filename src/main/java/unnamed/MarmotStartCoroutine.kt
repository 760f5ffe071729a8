package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Mode 0 runs the holder's work on the IO dispatcher; any other mode starts the marmot directly.
 */
internal suspend fun marmotStartCoroutine(
    holder: ShutdownRequest,
    mode: Byte,
) {
    when (mode) {
        // withContext suspends the caller until marmotSuspend returns.
        0.toByte() -> withContext(Dispatchers.IO) {
            marmotSuspend(
                holder = holder,
            )
        }

        else -> {
            // This start() runs on the caller's own dispatcher.
            holder.marmot.start()
        }
    }
}
