package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers the app's jobs name by role: the main thread (a produceState body,
 * ResumableLambda) and the background (the TTS window's own scope, ThunkAction kind 13). Holder
 * handing on to kotlinx's Dispatchers.
 */
object DispatcherRegistry {
    @JvmField val ui: CoroutineDispatcher = Dispatchers.Main

    @JvmField val background: CoroutineDispatcher = Dispatchers.Default
}
