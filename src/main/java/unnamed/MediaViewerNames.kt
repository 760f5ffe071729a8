package unnamed

import androidx.compose.foundation.pager.PagerState

// The media viewer's values (MediaComposablesKt: MediaViewer, MediaViewerPager, MediaPager,
// parseVersion) and the page fields under the names the viewer reads them by.

/** A page's message id (MediaViewerPage.messageIdHex). */
val MediaViewerPage.messageId: String get() = messageIdHex

/** A page's attachment reference. */
val MediaViewerPage.attachment get() = reference

/** When the page's message was recorded, in seconds. */
val MediaViewerPage.createdAtSec: Long get() = recordedAt

/** Whether the page's message is the account's own. */
val MediaViewerPage.isSelf: Boolean get() = mine

/** The selected attachment's message id. */
val ConversationMediaViewerAttachmentId.messageId: String get() = messageIdHex

/** The pages the viewer shows after the opened message's pages are merged in, and the page it opens at. */
data class MediaPageSelection(val initialIndex: Int, val pages: List<MediaViewerPage>)

/** What identifies a page across list changes: its message and attachment. */
data class MediaPageKey(val messageId: String, val attachmentIndex: Int)

/** The pager's state with the page it shows and that page's index. */
data class MediaPagerPosition(val pagerState: PagerState, val currentIndex: Int, val page: MediaViewerPage)

/** A release version read as "major.minor.patch[-suffix]" (an empty suffix for a release). */
data class ParsedVersion(val suffix: String, val major: Int, val minor: Int, val patch: Int)
