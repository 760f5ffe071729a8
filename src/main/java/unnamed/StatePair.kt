package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/*
 * MultiCaseSuspendAdapter case 0's holders: when its flag turns true it writes into a [SettableState] what the
 * predicate says of the two values a [StatePair] reads, and false when the flag turns false.
 */

/** One of the pair's states: [current] and [getValue] both read the state's value as it stands now. */
class StateSlot(@JvmField val state: State<*>) {
    fun current(): Any? = state.value

    fun getValue(): Any? = state.value
}

/** The two states whose values the predicate compares. */
open class StatePairBase(@JvmField val first: StateSlot, @JvmField val second: StateSlot)

class StatePair(first: StateSlot, second: StateSlot) : StatePairBase(first, second)

/** The Boolean state the adapter writes its answer into. */
class SettableState(@JvmField val state: MutableState<Boolean>) {
    fun setValue(value: Boolean) {
        state.value = value
    }
}
