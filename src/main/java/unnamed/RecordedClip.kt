package unnamed

import java.io.File

/** A stopped voice recording handed to VoiceRecorder's result sink: its file and length. */
class RecordedClip(@JvmField val file: File, @JvmField val durationMs: Long)
