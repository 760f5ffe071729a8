@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.text.selection.OffsetProvider as HandleOffsetProvider

/** A text selection handle's position as its popup's positioner reads it (CachedLastPositionOffset). */
object HandlePositions {
    /**
     * The position of the handle's offset provider (foundation's, internal to it, so passed as Any), a packed Offset
     * (unspecified while its place is not known).
     */
    @JvmStatic
    fun of(provider: Any): PopupPositioner.PositionProvider =
        PopupPositioner.PositionProvider { (provider as HandleOffsetProvider).provide().packedValue }
}
