/*
 * Builds a text-to-speech queue that starts at one chat message and passes it to startSpeech. load
 * takes up to 100 loaded records from the anchor onward and turns each into a speech item with
 * decrypted content, speaker names and optional reply lookup. It then maps a caller's text offset
 * to a paragraph of the first item and may find a quick-access line before starting. An empty
 * queue and a refused start show the same error bar.
 */
package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi
import dev.ipf.whitenoise.android.R
import java.util.Locale

/**
 * Positioning uses text and offset only when both are given; speechOptions feeds the quick-access
 * line, and literalFirst sets the first item's mode.
 */
class SpeechMessageLoader(
    private val conversation: ChatController,
    private val message: AppMessageRecordFfi,
    private val view: AccountManager,
    private val text: String?,
    private val offset: Int?,
    private val locale: Locale,
    private val speechOptions: SpeechOptions?,
    private val literalFirst: Boolean,
) {
    suspend fun load() {
        val snapshot = conversation.loadedMessages()
        // A message missing from the loaded list (index -1) is queued alone. With the anchor at 5
        // of 300 loaded messages, records 5 through 104 are queued.
        val anchorIndex = snapshot.indexOfFirst { it.record.messageIdHex == message.messageIdHex }
        val loadMessages: List<AppMessageRecordFfi> =
            if (anchorIndex < 0) {
                listOf(message)
            } else {
                snapshot.drop(anchorIndex).take(100).map { it.record }
            }

        val built =
            loadMessages
                .flatMap { item ->
                    val raw = conversation.decryptedContents()[item.messageIdHex]?.content
                    val authorName = view.senderSpeechName(item.sender)
                    val fetchFunction = SpeechFetchFunction(view, null, 3.toByte())
                    val mentionFunction = view::mentionSpeechName
                    val replyFunction =
                        if (conversation.canResolveReplies()) {
                            GroupActionFunction(view, conversation, 8.toByte())
                        } else {
                            null
                        }
                    // A null result drops that record, so the queue can be shorter than
                    // loadMessages.
                    MessageAttachmentUtils
                        .prepareSpeechItem(
                            item,
                            raw,
                            authorName,
                            fetchFunction,
                            mentionFunction,
                            replyFunction,
                        )?.let { listOf(it) }
                        ?: emptyList()
                }.mapIndexed { index, result ->
                    // Apply literal-code mode only to the anchor item.
                    if (index == 0 && literalFirst) {
                        result.copy(speechMode = SpeechMode.LiteralCode)
                    } else {
                        result
                    }
                }

        if (built.isEmpty()) {
            view.showTtsBarMessage(
                R.string.tts_bar_error,
                false,
            )
            return
        }

        // Ends up as a paragraph index into the first queued item's text, and stays 0 unless every
        // check below passes.
        var intraParagraphSentenceIndex = 0
        val providedText = text
        val loadOffset = offset
        if (providedText != null && loadOffset != null) {
            // Map the caller's offset to a paragraph of the anchor item's text;
            // stays 0 whenever the two paragraph splits cannot be matched.
            val replyItem = built.first()
            val replyMessageText = replyItem.text
            // The offset may equal the text length; that case maps to the last paragraph.
            if (!replyMessageText.isBlank() && !providedText.isBlank() &&
                loadOffset >= 0 && loadOffset <= providedText.length
            ) {
                val originalRanges = SentenceSplitter.paragraphRanges(providedText, locale)
                val loadOffsetInText = loadOffset.coerceIn(0, providedText.length)
                // With ranges [0,10) and [12,20), offset 15 gives paragraph 1 and offset 20 gives
                // the last one. Offset 11 lies between the ranges, gives null and leaves the index
                // at 0.
                val originalParagraphIdx =
                    if (originalRanges.isEmpty()) {
                        null
                    } else if (loadOffsetInText == providedText.length) {
                        originalRanges.lastIndex
                    } else {
                        originalRanges.indexOfFirst { p ->
                            loadOffsetInText >= p.start && loadOffsetInText < p.end
                        }.takeIf { it >= 0 }
                    }
                if (originalParagraphIdx != null) {
                    val originalParagraphs = SentenceSplitter.paragraphs(providedText, locale)
                    val renderedParagraphs = SentenceSplitter.paragraphs(replyMessageText, locale)
                    // The index comes from paragraphRanges but is bounds-checked against
                    // paragraphs(), so a size mismatch between the two falls back to 0.
                    intraParagraphSentenceIndex =
                        if (originalParagraphIdx >= 0 &&
                            originalParagraphIdx < originalParagraphs.size &&
                            renderedParagraphs.isNotEmpty()
                        ) {
                            // The rendered paragraphs up to the target must match the original ones in order.
                            val allMatch =
                                originalParagraphIdx < renderedParagraphs.size &&
                                    (0..originalParagraphIdx).all { i ->
                                        SpeechTextNormalizer.normalize(originalParagraphs[i]) ==
                                            SpeechTextNormalizer.normalize(renderedParagraphs[i])
                                    }
                            if (allMatch) {
                                originalParagraphIdx
                            } else {
                                // Otherwise the target paragraph is searched for among the
                                // rendered ones. Exactly one normalized match gives its index;
                                // none or several (for example at 3 and 5) give 0.
                                val needle = SpeechTextNormalizer.normalize(originalParagraphs[originalParagraphIdx])
                                renderedParagraphs
                                    .indices
                                    .filter { i -> SpeechTextNormalizer.normalize(renderedParagraphs[i]) == needle }
                                    .takeIf { it.size == 1 }
                                    ?.firstOrNull() ?: 0
                            }
                        } else {
                            0
                        }
                }
            }
        }

        val convId = conversation.currentGroup().groupIdHex
        // A line is looked for only when speech options were passed, and only in the first queued
        // item.
        val quickAccessLine =
            speechOptions
                ?.let { options ->
                    val anchorItem = built.first()
                    val parts =
                        anchorItem.parts.map { part ->
                            RenderedSpeechPart(
                                part.span.start,
                                part.span.end,
                                part.segment.start,
                                part.segment.end,
                                part.segment.text,
                            )
                        }
                    val hit =
                        PreparedRenderedHit.locate(
                            RenderedSpeechText(
                                anchorItem.text,
                                parts,
                                anchorItem.label,
                                anchorItem.linesByKey,
                                anchorItem.extras,
                            ),
                            options,
                            false,
                            null,
                        )
                    // The located key must also exist in linesByKey, or no line is set.
                    if (hit != null) {
                        val key = hit.first
                        val index = hit.second
                        anchorItem.linesByKey[key]?.let { line -> QuickAccessLine(index, key, line) }
                    } else {
                        null
                    }
                }

        // A false result shows the same error bar used for an empty queue.
        val success =
            view.startSpeech(
                convId,
                built,
                locale,
                intraParagraphSentenceIndex,
                quickAccessLine,
                true,
            )
        if (!success) {
            view.showTtsBarMessage(
                R.string.tts_bar_error,
                false,
            )
        }
    }
}
