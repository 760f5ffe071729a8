package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState

/** Compose runtime calls under the name DeveloperToolsUtils.kt gives them. */
object CounterStates {
    /** An int state (a Counter2, as DeveloperToolsUtils takes it) starting at [value], remembered in the composer's current slot (the caller found it empty). */
    fun create(value: Int, composer: Composer): MutableIntState =
        Counter2(value).also { composer.updateRememberedValue(it) }
}
