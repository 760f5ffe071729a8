package unnamed

import android.media.MediaPlayer
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The voice message playing (or paused) now: its position and duration in milliseconds and the
 * playback speed, the player's setting (the bubbles work the progress out of the position and the
 * duration).
 */
data class VoicePlaybackState(
    @JvmField val messageId: String? = null,
    @JvmField val isPlaying: Boolean = false,
    @JvmField val positionMs: Int = 0,
    @JvmField val durationMs: Int = 0,
    @JvmField val speed: Float = AudioPlayback.currentSpeed,
) : AudioPlaybackState(durationMs)

/** A resume of the prepared player for a message, valid while its token is resumeGuard's current one. */
data class MediaPlayerRequest(val messageId: String, val token: Long, val player: MediaPlayer) : SnapshotValue

/**
 * The app's one voice message player, shared by every screen: the MediaPlayer, the state the voice
 * bubbles show, and what audio focus changes do to it (AccountFunctionAdapter's focus callback ducks
 * it, pauses it and resumes it).
 */
object VoicePlaybackController {
    private const val TAG = "VoicePlaybackController"
    private const val PROGRESS_INTERVAL_MS = 200L

    @JvmField var player: MediaPlayer? = null
    /** The shown state, AudioPlayback's (the speed button's) flow. */
    @JvmField val state: MutableStateFlow<VoicePlaybackState> = AudioPlayback.state
    @JvmField var volumeDucked = false
    @JvmField var resumeOnFocusGain = false
    @JvmField val resumeGuard = SequenceCounter()
    @JvmField var activeMessageId: String? = null
    @JvmField var currentTrackId: String? = null
    @JvmField var currentSource: String? = null

    private var progressJob: Job? = null
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The player is kept only once prepared. */
    @JvmStatic fun isPrepared(): Boolean = player != null

    /** Releases the player and forgets what it played; the shown state is the caller's to reset. */
    @JvmStatic fun releasePlayer() {
        progressJob?.cancel()
        progressJob = null
        val released = player
        player = null
        volumeDucked = false
        resumeOnFocusGain = false
        activeMessageId = null
        currentTrackId = null
        currentSource = null
        resumeGuard.clear()
        runCatching { released?.release() }
    }

    @JvmStatic fun stopPlayback() {
        releasePlayer()
        state.value = VoicePlaybackState()
    }

    /** The app state's release of its player (CacheClearContinuation's cache wipe, before the voice files go): the playback stops. */
    @JvmStatic fun release() = stopPlayback()

    @JvmStatic fun onPlayerError(message: String) {
        Log.w(TAG, message)
        stopPlayback()
    }

    /** A transient focus loss: pauses, and the next focus gain resumes. */
    @JvmStatic fun pauseForFocusLoss() {
        if (pause()) resumeOnFocusGain = true
    }

    /** A lasting focus loss: pauses for good; only the user resumes. */
    @JvmStatic fun handleFocusLoss() {
        pause()
        resumeOnFocusGain = false
    }

    /** Pauses the playing message; false when nothing plays or the pause failed. */
    @JvmStatic fun pause(): Boolean {
        val current = player ?: return false
        val playing = runCatching { current.isPlaying }.getOrElse {
            onPlayerError("MediaPlayer state query failed")
            return false
        }
        if (!playing) return false
        if (runCatching { current.pause() }.isFailure) {
            onPlayerError("MediaPlayer pause failed")
            return false
        }
        progressJob?.cancel()
        state.value = state.value.copy(isPlaying = false, positionMs = runCatching { current.currentPosition }.getOrDefault(state.value.positionMs))
        return true
    }

    /**
     * Sets the player to AudioPlayback's currentSpeed while it plays; a paused player is left alone (a speed
     * set on a paused MediaPlayer starts it).
     */
    @JvmStatic fun applySpeed() {
        val current = player ?: return
        if (runCatching { current.isPlaying }.getOrDefault(false)) {
            runCatching { current.playbackParams = current.playbackParams.setSpeed(AudioPlayback.currentSpeed) }
                .onFailure { Log.w(TAG, "MediaPlayer speed change failed") }
        }
    }

    /**
     * Publishes the position while the player plays. Each (re)start calls it, so the speed chosen
     * while paused takes effect here.
     */
    @JvmStatic fun startProgressUpdates() {
        applySpeed()
        progressJob?.cancel()
        progressJob = scope.launch {
            while (isActive) {
                val current = player ?: break
                val position = runCatching { current.currentPosition }.getOrNull() ?: break
                val value = state.value
                state.value = value.copy(positionMs = position)
                if (!value.isPlaying) break
                delay(PROGRESS_INTERVAL_MS)
            }
        }
    }
}
