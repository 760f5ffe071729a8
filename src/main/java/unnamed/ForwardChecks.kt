package unnamed

import java.io.IOException

// The failures of a forward's attachment (ChatUtils.kt): its expiry reached before the forward
// (requireUnexpiredForward), and no usable media reference, neither the source's nor the
// resolver's (loadAttachmentBytes). The base classes are a reading chosen: no caller catches them.

class AttachmentExpiredException(message: String) : IllegalStateException(message)

class MediaNotFoundException : IOException("media not found")

/** An activity time as the unsigned seconds it holds (ChatUtils.kt's expiry check compares them so). */
val ActivityTime.timestamp: ULong get() = value.toULong()
