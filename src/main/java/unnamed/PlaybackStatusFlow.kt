package unnamed

import androidx.compose.runtime.State

/**
 * The read-aloud's status as a message's tap handler reads it (MessageRecordHandler: speechSession.stateFlow.state):
 * the playback session's state now, as a PlaybackStatus (PlaybackStatus.of).
 */
class PlaybackStatusFlow(private val session: PlaybackSession) {
    @JvmField val state: State<PlaybackStatus> = object : State<PlaybackStatus> {
        override val value: PlaybackStatus get() = PlaybackStatus.of(session.state.value)
    }
}
