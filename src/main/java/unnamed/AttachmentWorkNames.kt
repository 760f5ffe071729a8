package unnamed

import android.content.Context
import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority

/** An attachment download's priority under the name ChatWorkManager.enqueueAttachmentDownload gives it. */
typealias AttachmentDownloadMode = AttachmentDownloadPriority

/** The mark-read work's action under the name ChatWorkManager gives it (the notification action). */
typealias MarkReadParams = NotificationData

/** The app state that pages a group's timeline, under the name ChatWorkManager.loadAllTimelineMessages gives it. */
typealias MarmotSession = AccountManager

/** The attachment handoff store of the app (AttachmentKeysKt.createHandoffStore). */
fun Context.createHandoffStore() = AttachmentKeysKt.createHandoffStore(this)

/** The attachment's message id and its index in the message's media, under ChatWorkManager's names. */
val GroupId.messageIdHex: String get() = messageId
val GroupId.attachmentIndex: Int get() = index

/** The same, under the installer's names (MediaUtils2.downloadAttachment: the APK's message and its place there). */
val GroupId.sourceId: String get() = messageId
val GroupId.sourceIndex: Int get() = index

/** The attachment's identity tag (AttachmentKeysKt.attachmentIdentityKey). */
fun GroupId.identityKey(): String = AttachmentKeysKt.attachmentIdentityKey(this)

/** The unique work name of the attachment's download (AttachmentKeysKt.attachmentDownloadKey). */
fun attachmentWorkId(ref: GroupId): String = AttachmentKeysKt.attachmentDownloadKey(ref)

/** The lowercase hex SHA-256 of the text (AttachmentKeysKt.sha256Hex). */
fun sha256Hex(text: String): String = AttachmentKeysKt.sha256Hex(text)
