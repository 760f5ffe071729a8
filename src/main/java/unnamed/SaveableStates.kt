package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * rememberSaveable with a custom saver, for the Java holders: javac cannot choose between the
 * runtime's two overloads that take one (the saved value, and the saved value's MutableState).
 */
object SaveableStates {
    @Composable
    @JvmStatic
    fun <T : Any> rememberSaveableValue(inputs: Array<Any?>, saver: Saver<T, out Any>, init: () -> T): T =
        rememberSaveable(*inputs, saver = saver, init = init)

    @Composable
    @JvmStatic
    fun <T> rememberSaveableState(inputs: Array<Any?>, stateSaver: Saver<T, out Any>, init: () -> MutableState<T>): MutableState<T> =
        rememberSaveable(*inputs, stateSaver = stateSaver, init = init)
}
