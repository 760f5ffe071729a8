package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The composer's mention search (MultiTaskCoroutine kind 3): the text typed after the mention
 * sign, and the members found for it, null while none are known.
 */
class MentionSearch {
    @JvmField val queryText: MutableState<String> = mutableStateOf("")

    @JvmField val suggestions: MutableState<List<*>?> = mutableStateOf(null)

    fun query(): String = queryText.value
}
