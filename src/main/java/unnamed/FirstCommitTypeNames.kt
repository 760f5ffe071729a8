package unnamed

import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority

/**
 * App types under the names the first commit's Kotlin files give them (the files sessions had
 * rewritten to the real names get their first-commit lines back through these).
 */
typealias FetchPriority = AttachmentDownloadPriority
typealias ReplyRequest = NotificationData
typealias AppState = AccountRepository
typealias MainViewModel = AccountRepository
typealias DownloadHandle = AttachmentDownloadPriority
typealias RepositionReason = SentenceRepositionReason

/**
 * The notification reply cipher's factory under the name NotificationReactionCoroutine 0 hands to
 * ActionRefAdapter 16 (TypedHolder.sessionRegistry, whose create() makes the cipher).
 */
typealias NotificationReplyCipherFactory = ReplyAuthData

/** The notification manager the reaction worker clears a reaction's card with (SuspendTask6 8): ChatNotificationManager(context). */
typealias NotificationCardManager = ChatNotificationManager
