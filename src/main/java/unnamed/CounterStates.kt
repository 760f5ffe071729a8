package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/** Compose runtime calls under the name DeveloperToolsUtils.kt gives them (issue 6, NAMES.md). */
object CounterStates {
    /** An int state starting at [value], remembered in the composer's current slot (the caller found it empty). */
    fun create(value: Int, composer: Composer): MutableIntState =
        mutableIntStateOf(value).also { composer.updateRememberedValue(it) }
}
