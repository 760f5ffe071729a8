package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The two effects a settings screen keys on its mapper's local (SettingsScreenLambda 26), run again
 * each time another local is provided: kind 0 records that local as the one in force
 * ([ViewAndErrorMapper.refreshedLocal]), kind 1 counts the refreshes ([ViewAndErrorMapper.refreshes]).
 */
class RefreshJob(
    @JvmField val mapper: ViewAndErrorMapper,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0.toByte()) {
            mapper.refreshedLocal = mapper.local
        } else {
            mapper.refreshes++
        }
    }
}
