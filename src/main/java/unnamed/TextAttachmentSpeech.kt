package unnamed

import java.util.Locale

/**
 * The text attachment reader's read-aloud (TextAttachmentReaderKt.readAloud, whose controller is the
 * app state): the app's read-aloud controller ([AccountManager.cryptoProvider]) speaks the segments'
 * texts; true when the speech started.
 */
suspend fun AccountManager.speak(segments: List<SpeechSegment>, locale: Locale, preLength: Int, planner: ChunkPlanner?): Boolean =
    cryptoProvider.speak(segments.map { it.text }, locale, preLength, planner)
