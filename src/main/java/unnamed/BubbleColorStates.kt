package unnamed

import androidx.compose.runtime.MutableState

/**
 * The bubble colour states of one kind, by key (AccountManager.globalBubbleColors by AccountBubbleColorSlot,
 * chatBubbleColors by ChatBubbleColorSection's per-chat key): ChatBubbleUiKt.saveBubbleColor publishes the
 * stored colour to the key's state, which e makes from initial (a ColorStateLambda) the first time.
 */
class BubbleColorStates<K> {
    private val states = HashMap<K, MutableState<Long?>>()

    @Suppress("UNCHECKED_CAST")
    fun e(key: K, initial: () -> Any?): MutableState<Long?> = states.getOrPut(key) { initial() as MutableState<Long?> }
}
