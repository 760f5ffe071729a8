package unnamed

/**
 * A move of the read-aloud position that the TTS bar's transport buttons ask for (TtsBar through ViewModelAction
 * 18-21), over the window's controller: code 0 the next message, 1 the previous message, 2 the next sentence, 3 the
 * previous sentence; a sentence move past its message's end goes on into the next or previous message.
 */
class SelectionUpdate(@JvmField val window: ChatState3, @JvmField val code: Byte) {
    /**
     * Moves the position in the controller's window (repositionInWindow), landing on [edge]'s sentence of a message it
     * comes into; the direction of the window's edge when the move runs past it (nothing moved), else null.
     */
    fun move(edge: SelectionEdge): ResultListener? {
        val controller = window.pager
        synchronized(controller) {
            val queue = controller.playbackQueue
            if (!queue.hasWindow()) return null
            val index = queue.sentenceIndex
            val message = index.messageIndexOf(queue.position)
            val sentence = queue.position - index.firstSentenceOf(message)
            val forward = code.toInt() == 0 || code.toInt() == 2
            val target = when (code.toInt()) {
                2 -> if (sentence + 1 < index.sentenceCounts[message]) message else message + 1
                3 -> if (sentence > 0) message else message - 1
                else -> if (forward) message + 1 else message - 1
            }
            if (target < 0 || target >= queue.chunks.size) return if (forward) ResultListener.Newer else ResultListener.Older
            val targetSentence = when {
                target == message -> if (forward) sentence + 1 else sentence - 1
                edge == SelectionEdge.Last -> index.sentenceCounts[target] - 1
                else -> 0
            }
            controller.repositionInWindow(targetSentence, queue.chunks[target].messageId)
            return null
        }
    }
}
