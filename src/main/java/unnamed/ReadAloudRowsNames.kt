package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * The app's read-aloud controller under the name ReadAloudRows reads it by (its rows follow the engine's playback
 * state): the one the app state keeps as [AccountManager.cryptoProvider].
 */
internal val AccountManager.ttsEngine: TtsController get() = cryptoProvider

/** A read-aloud state in which speech is running (what ReadAloudRows' rows read as the playback's flag). */
typealias SearchViewModel = SourceGroupState

/** kotlinx's cold flow builder under the name ReadAloudRows calls. */
object Flows {
    fun <T> create(block: suspend (FlowCollector<T>) -> Unit): Flow<T> = flow { block(this) }
}

/**
 * The read-aloud playback as a conversation's rows follow it (ReadAloudRows.renderMessageRow): each state of the
 * session becomes the passage it reads (ThemeUtils2.toPlaybackInfo) and whether speech runs in it.
 */
class PlaybackStateSource(private val playback: PlaybackSession) : suspend (FlowCollector<AppPlaybackState>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<AppPlaybackState>) {
        playback.state.collect { state ->
            collector.emit(AppPlaybackState(ThemeUtils2.toPlaybackInfo(state), state is SearchViewModel))
        }
    }
}
