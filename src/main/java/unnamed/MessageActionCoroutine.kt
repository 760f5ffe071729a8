/*
 * Sends either a reply or a reaction for one message through the given Marmot interface and
 * returns whatever that call returns.
 */
package unnamed

import dev.ipf.marmotkit.MarmotInterface

class MessageActionCoroutine(
    private val variant: Byte,
    private val groupId: String,
    private val senderId: String,
    private val messageId: String,
    private val content: String,
) {
    suspend fun invoke(interfaceRef: MarmotInterface): Any? {
        // Variant 0 replies, and every other value reacts, with the same four arguments.
        return if (variant == 0.toByte()) {
            interfaceRef.replyToMessage(groupId, senderId, messageId, content)
        } else {
            interfaceRef.reactToMessage(groupId, senderId, messageId, content)
        }
    }
}
