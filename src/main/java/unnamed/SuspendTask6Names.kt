package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi
import dev.ipf.marmotkit.MarkdownDocumentFfi
import dev.ipf.marmotkit.MarmotInterface
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority
import kotlinx.coroutines.sync.Mutex

// Names SuspendTask6.kt (first commit, out) calls existing things by; each hands on to the thing it is.

/** The download priority under SuspendTask6's name for it (the viewer's share asks as Interactive). */
typealias MediaLoadPriority = AttachmentDownloadPriority

/** The media viewer's share request (message, attachment index, reference, own message): the item it shares. */
typealias MediaViewerItem = MediaViewerShareRequest

/** [MediaViewerShareRequest.reference] under the name the share reads it by. */
val MediaViewerShareRequest.attachment: MediaAttachmentReferenceFfi get() = reference

/** [MediaViewerShareRequest.messageIdHex]: the message whose attachment is shared. */
val MediaViewerShareRequest.conversationId: String get() = messageIdHex

/** [MediaViewerShareRequest.attachmentIndex]: the attachment's place in its message. */
val MediaViewerShareRequest.position: Int get() = attachmentIndex

/** [MediaViewerShareRequest.mine]: whether the message is the account's own. */
val MediaViewerShareRequest.isOutgoing: Boolean get() = mine

/** The app state the conversation is read in ([ChatController.accountManager]; VoiceBubbleKt reads it so too). */
val ChatController.account: AccountManager get() = accountManager

/** A text's markdown tokens from the core ([dev.ipf.marmotkit.MarmotInterface.parseMarkdown]). */
fun AccountManager.renderMarkdown(text: String): MarkdownDocumentFfi = marmot.parseMarkdown(text)

/**
 * Whether a timeline record still waits for its markdown tokens (SuspendTask6 1 renders those alone): a text
 * with no tokens yet, as [needsMarkdownHydration] decides.
 */
fun TimelineMessageRecordFfi.isEditable(): Boolean = needsMarkdownHydration(this)

/** The loaded entry's timeline record with the given id (SuspendTask6 1 reuses its tokens), if it is loaded. */
operator fun List<MessageEntry2>.get(messageIdHex: String): TimelineMessageRecordFfi? =
    firstOrNull { it.timelineRecord?.messageIdHex == messageIdHex }?.timelineRecord

/**
 * The viewer share's image bytes (SuspendTask6 7): the attachment's bytes as [loadMediaBytes] reads them, the own
 * message's kept plaintext or else the core's download. MediaComposablesKt's form of loadMediaBytes declares them as
 * Any?; the share hands them on as bytes.
 */
suspend fun downloadImageBytes(
    controller: ChatController,
    messageId: String,
    attachmentIndex: Int,
    attachment: MediaAttachmentReferenceFfi,
    isSelf: Boolean,
    priority: MediaLoadPriority,
): ByteArray = loadMediaBytes(controller, messageId, attachmentIndex, attachment, isSelf, priority) as ByteArray

/** The repository's fetch lock: one read of a chat's messages from the core at a time (SuspendTask6 0, as TimelineMessageFetcher's). */
val ChatRepository.mutex: Mutex get() = fetchMutex

/** The core the repository reads its chats from. */
val ChatRepository.client: MarmotInterface get() = accountManager.marmot

/**
 * A chat's messages as the account [accountRef] reads them (SuspendTask6 0: the chat from its construction, the account
 * the call asks for): the core's messages of the group, with no limit or kind filter.
 */
fun MarmotInterface.loadMessages(groupIdHex: String, accountRef: String): List<AppMessageRecordFfi> =
    messages(accountRef, groupIdHex, null, null)
