package unnamed

import android.media.AudioFocusRequest
import android.media.AudioManager
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.compose.runtime.State
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * TtsController.kt's names for the read-aloud types that stand in other files: the first commit's
 * controller names PlaybackSession's SourceType AnnounceMode (its RepositionReason, the first
 * commit's SentenceRepositionReason, is FirstCommitTypeNames.kt's).
 */
typealias AnnounceMode = SourceType
typealias SplitMode = SpeechMode

/** The read-aloud's full audio focus listener (requestAudioFocus) under the controller's name: AudioFocusChangeHandler. */
typealias FocusChangeListener = AudioFocusChangeHandler

/**
 * A read-aloud setting that the controller reads through get() (createPipeline's FanoutRequestHandler: the
 * media-mix switch, the mix volume); [T] names the value's type, which the reader casts the value to.
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ResourceProvider<T> = javax.inject.Provider<Any?>

/** Splits the texts of a start off the controller's lock (speakSuspend): the entries and the index the start takes. */
fun interface ChunkPlanner {
    fun plan(
        wrapper: ParagraphWrapper,
        texts: List<String>,
        session: Triple<Long, TtsEngineWrapper, Locale>,
        preLength: Int,
    ): Pair<List<CacheEntry>, Int>
}

/** A fetched entry joins the queue's window on its side (GroupEventHelper.selectRecentMessages). */
object ChunkMerge {
    fun merge(
        window: List<CacheEntry>,
        fetched: List<CacheEntry>,
        order: ChunkOrder,
        focusMessageId: String,
    ): List<CacheEntry> = GroupEventHelper.selectRecentMessages(window, fetched, order, focusMessageId)
}

/** AudioFocusController's audio manager slot (an Object there, the class has two roles) asked for focus. */
internal fun Any.requestAudioFocus(request: AudioFocusRequest): Int = (this as AudioManager).requestAudioFocus(request)

/** The window swap under TtsController's name: PlaybackSession.replaceWindow. */
fun PlaybackSession.replaceChunks(
    fresh: List<CacheEntry>,
    currentId: String,
    position: TargetPosition,
    resumeIndex: Int?,
): Boolean = replaceWindow(fresh, currentId, position, resumeIndex)

/**
 * How many chunks a read-aloud state's session has spoken (TtsController keeps a prepared session's
 * id while it is none): the chunks before its position; a waiting state, those of the state it waits on.
 */
val GroupState.spokenCount: Int
    get() =
        when (this) {
            is UiStateWrapper -> spokenCount
            is UiStateLoaded -> chunkIndex
            is PausedSessionState -> chunkIndex
            is RestartingState -> chunkIndex
            is IdleState -> chunkIndex
            else -> error("not a read-aloud state: $this")
        }

/*
 * The session as the engine's callbacks read it (GroupSuspendAdapter 24/25, the controller's
 * tracker): a cue it knows is an utterance id of its current generation; its state flow; a failed
 * cue reported as a failed write; the stopped current cue moves it on as a finished one does.
 */
fun PlaybackSession.find(cueId: String?): Int? = parseTargetId(cueId)

fun PlaybackSession.indexOf(cueId: String?): Int? = parseTargetId(cueId)

fun PlaybackSession.markError(cueId: String?, errorCode: Int) = onSynthesisReady(cueId, errorCode)

val PlaybackSession.state: MutableStateFlow<GroupState> get() = mutableState

fun PlaybackSession.advance(index: Int) = onWordDone("whitenoise.tts." + clock.current() + "." + index)

/** Whether the read-aloud is on (reading, paused or prepared), read at each call: TtsController.playbackState's active. */
class ReadAloudActivity(isActive: () -> Boolean) {
    @JvmField val active: State<Boolean> =
        object : State<Boolean> {
            override val value: Boolean get() = isActive()
        }
}

/** The utterance the engine speaks now (onStart), until it is done, failed or stopped. */
data class ActiveUtterance(
    val utteranceId: String,
    val startedAt: Long,
)

/**
 * The controller's UtteranceProgressListener (its voiceCallback): start, word ranges and end of each
 * utterance go to the session; a failed utterance is GroupSuspendAdapter kind 24 (onError), a
 * stopped one kind 25 (onStop). Every callback runs under the controller's lock.
 */
internal class UtteranceListener(private val controller: TtsController) : UtteranceProgressListener() {
    override fun onStart(utteranceId: String) {
        synchronized(controller) {
            controller.activeUtterance = ActiveUtterance(utteranceId, System.nanoTime())
            controller.onUtteranceStarted(utteranceId)
        }
    }

    override fun onRangeStart(utteranceId: String, start: Int, end: Int, frame: Int) {
        synchronized(controller) {
            controller.rangesReported.add(utteranceId)
            val session = controller.tracker
            if (session.onRangeProgress(start, end, utteranceId, false) != SearchOutcome.Stale) {
                controller.progressById[utteranceId] = session.progressTimer.fraction
            }
        }
    }

    override fun onDone(utteranceId: String) {
        synchronized(controller) {
            if (controller.tracker.find(utteranceId) != null) {
                onUtteranceFinished()
                if (controller.activeUtterance?.utteranceId == utteranceId) {
                    controller.activeUtterance = null
                }
                controller.progressById.remove(utteranceId)
            }
            controller.onUtteranceDone(utteranceId)
            controller.tracker.onWordDone(utteranceId)
        }
    }

    @Deprecated("The engine calls onError(utteranceId, errorCode) from API 21 on.")
    override fun onError(utteranceId: String?) {
        onError(utteranceId, TextToSpeech.ERROR)
    }

    override fun onError(utteranceId: String?, errorCode: Int) {
        GroupSuspendAdapter(controller, 24).invoke(utteranceId, errorCode)
    }

    override fun onStop(utteranceId: String?, interrupted: Boolean) {
        GroupSuspendAdapter(controller, 25).invoke(utteranceId, interrupted)
    }

    /**
     * The utterance speaking now ended: the progress its word ranges reached stays the session's,
     * so a failed or stopped utterance does not take the shown progress back.
     */
    fun onUtteranceFinished() {
        val active = controller.activeUtterance ?: return
        val progress = controller.progressById[active.utteranceId] ?: return
        controller.tracker.progressTimer.setLastProgress(progress)
    }
}
