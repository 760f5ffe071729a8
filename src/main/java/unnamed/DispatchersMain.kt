package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * kotlinx's main-looper dispatcher under the name BackgroundJobCoroutine.kt reads it by
 * (`MainDispatchers.main.immediate`, MainDispatchers being Dispatchers there).
 */
val Dispatchers.main: MainCoroutineDispatcher
    get() = Dispatchers.Main
