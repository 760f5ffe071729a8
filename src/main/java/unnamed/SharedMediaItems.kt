package unnamed

import dev.ipf.marmotkit.AppMessageRecordFfi
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi
import dev.ipf.marmotkit.TimelineMessageRecordFfi

/*
 * The values of a conversation's shared media as TimelinePartitioner sorts them (written from its
 * calls): times are the message's recordedAt, in seconds as the app reads it.
 */

/** A message of the conversation and its timeline record, when the timeline has read it. */
data class MessageEntry(@JvmField val record: AppMessageRecordFfi, @JvmField val timeline: TimelineMessageRecordFfi?)

/** An audio or other file attachment, at [index] among its message's attachments. */
data class MediaFileItem(
    @JvmField val index: Int,
    @JvmField val recordedAt: Long,
    @JvmField val attachment: MediaAttachmentReferenceFfi,
    @JvmField val messageIdHex: String,
    @JvmField val sender: String,
    @JvmField val isFromAccount: Boolean,
)

/**
 * An image or video attachment of the gallery: the preview row's tile (GalleryMediaItem: its message's id and its
 * index there, the attachment, whether it is a video, and the account's own as the tile's loaded flag) with its
 * sender and time.
 */
class GalleryItem(
    messageIdHex: String,
    index: Int,
    attachment: MediaAttachmentReferenceFfi,
    isFromAccount: Boolean,
    @JvmField val recordedAt: Long,
    @JvmField val sender: String,
    isVideo: Boolean,
) : GalleryMediaItem(messageIdHex, index, attachment, isVideo, isFromAccount)

/** An https link whose path names a media file: MediaEntry's source under its first-commit name. */
open class UrlHolder(@JvmField val url: String) {
    override fun equals(other: Any?) = other is UrlHolder && other.url == url

    override fun hashCode() = url.hashCode()

    override fun toString() = "MediaUrl(url=$url)"
}

/** An https link whose path names a media file (TimelinePartitioner's, a MediaEntry's source). */
class MediaUrl(url: String) : UrlHolder(url)

/** A plain link of a message's text (DispatchAction 17 opens its url). */
data class LinkItem(@JvmField val messageIdHex: String, @JvmField val sender: String, @JvmField val recordedAt: Long, @JvmField val url: String)

/** A message's key in the link caches: both its times and its id. */
data class MessageCacheKey(@JvmField val recordedAt: Long, @JvmField val receivedAt: Long, @JvmField val messageIdHex: String)

/** The links of all messages, as one list. */
class NestedList(items: List<Any?>) : List<Any?> by items

/**
 * The time that a month group of TimelinePartitioner sorts an item by: 10/11 gallery items, 14/17
 * files, 20 links (indexed, as wk1.l1 gives them).
 */
class GroupKeySelector(@JvmField val kind: Byte) : (Any?) -> Long {
    override fun invoke(item: Any?): Long = when (kind.toInt()) {
        10, 11 -> (item as GalleryItem).recordedAt
        14, 17 -> (item as MediaFileItem).recordedAt
        else -> ((item as kotlin.collections.IndexedValue<*>).value as LinkItem).recordedAt
    }
}
