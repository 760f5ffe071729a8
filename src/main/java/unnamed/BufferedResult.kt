package unnamed

/** What an interruption paused: the read-aloud playback's id and generation, and the voice message's resume. */
class BufferedResult(
    @JvmField val playbackId: Long?,
    @JvmField val duration: Long?,
    @JvmField val snapshot: SnapshotValue?,
)
