package unnamed

import android.graphics.Bitmap

/**
 * A video's poster as SuspendBlock's last kind extracts it for the message's video bubble: the
 * first sync frame scaled to fit (null when no frame was asked for or extraction failed) and the
 * duration in milliseconds from the file's metadata (0 when it has none).
 */
data class PosterFrame(val bitmap: Bitmap?, val durationMs: Long)
