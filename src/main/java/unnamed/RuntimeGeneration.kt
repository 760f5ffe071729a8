package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * The generation of the app's runtime (AccountManager.retryCounter): an int state, read in composition as
 * its intValue, by the chat list's connection bar as g() (ConnectionStatusContent) and by ViewModelAction 6
 * as current().
 */
class RuntimeGeneration(private val state: MutableIntState = mutableIntStateOf(0)) : MutableIntState by state {
    fun g(): Int = intValue

    fun current(): Int = intValue
}
