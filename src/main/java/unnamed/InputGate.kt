/*
 * Receives values from a flow and routes them by index. Index 0 casts each value to Boolean and
 * commits the repository's flag, and any other index casts it to String and forwards only
 * non-blank text.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class InputGate(
    private val repository: ChatController,
    private val index: Byte,
) : FlowCollector<Any?> {

    suspend fun commitFlag(value: Boolean) {
        repository.commitFlag()
    }

    override suspend fun emit(value: Any?) {
        when (index) {
            0.toByte() -> commitFlag(value as Boolean)
            else -> {
                val text = value as String
                if (!text.isBlank()) repository.updateText(text)
            }
        }
    }
}
