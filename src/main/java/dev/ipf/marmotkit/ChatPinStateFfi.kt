/*
 * Holds group ids as one ordered list; nothing here rejects duplicates.
 */
package dev.ipf.marmotkit

data class ChatPinStateFfi (
    var `orderedGroupIds`: List<kotlin.String>
) {
    companion object
}
