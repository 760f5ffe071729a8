package unnamed

import dev.ipf.marmotkit.MarkdownDocumentFfi

/** The text attachment that ChatMessageUtils.parseMarkdownDocument reads (DownloadCoroutine hands it the candidate). */
typealias LoadedChatContent = TextAttachmentCandidate

/** How the attachment is shown: its format. */
typealias ChatContentKind = TextAttachmentFormat

val TextAttachmentCandidate.kind: TextAttachmentFormat get() = format

/** The Markdown parse that parseMarkdownDocument hands the decoded text to (DownloadCoroutine passes a lambda). */
fun interface ChatPerfLoggerHolder {
    suspend fun parse(text: String): MarkdownDocumentFfi?
}

/**
 * The text check of an attachment's bytes (BomTextDecoder's text mode, in parseMarkdownDocument's names): text in a
 * known encoding, control characters (binary), bytes that do not decode, or more than the check reads.
 */
sealed class Result2 {
    object Empty : Result2()

    open class Success(@JvmField val text: String) : Result2()

    object Invalid : Result2()

    object TooLarge : Result2()
}

/**
 * A text attachment read: the attachment, its text, and its Markdown document (null unless Markdown). ComposeLambda4 23
 * reads the text and the document as fields ([markdown]).
 */
data class ChatSnapshot(val content: LoadedChatContent, @JvmField val text: String, val document: MarkdownDocumentFfi?) {
    @JvmField val markdown: MarkdownDocumentFfi? = document
}

/** parseMarkdownDocument's result for a text that could be read: the reader's document. */
typealias ChatResult = ReaderState.Content

/** parseMarkdownDocument's result for a text that could not be read, and why: the reader's failure. */
typealias FailedChatResult = ReaderState.Error

/** The encoding a text was read in, by its byte order mark (BomTextDecoder picks the charset by this order). */
enum class BomEncoding { Utf8, Utf16Le, Utf16Be }

/** BomTextDecoder's text: the decoded text (without its mark) and the encoding that it was read in. */
class Decoded(text: String, @JvmField val encoding: BomEncoding) : Result2.Success(text)
