package unnamed

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import java.io.File
import java.nio.ByteOrder
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The voice bubbles' playback controller (VoiceBubbleKt's voiceCacheLocal): it plays a voice file
 * under its bubble's cache key on the app's one voice player (VoicePlaybackController, whose state
 * names the key that plays), and reads a file's duration and waveform for the bubble.
 */
class ProgressCallback : PlayerHost {
    private val requests = MutableSharedFlow<String>(extraBufferCapacity = 8)

    /** The playing or paused message's state under its key; empty when nothing plays. */
    val playbackState: Flow<Map<String, VoicePlaybackState>> =
        VoicePlaybackController.state.map { state ->
            val key = state.messageId
            if (key == null) emptyMap() else mapOf(key to state)
        }

    /** Keys asked to play from outside their bubble (requestPlay); each bubble acts on its own. */
    val playRequests: SharedFlow<String> = requests

    /** Asks the bubble of [key] to play its file. */
    fun requestPlay(key: String): Boolean = requests.tryEmit(key)

    /**
     * Plays [file] under [key]: the paused message of the same key resumes; anything else that
     * plays stops, and a new player is prepared on the file and started at the chosen speed. The
     * player stops and resets the state when the file ends.
     */
    suspend fun play(key: String, file: File, groupIdHex: String): PlayResult {
        val controller = VoicePlaybackController
        val current = controller.player
        if (current != null && controller.activeMessageId == key) {
            val started = runCatching { current.start() }.isSuccess
            if (!started) {
                controller.onPlayerError("MediaPlayer resume failed")
                return PlayResult.StartFailed
            }
            controller.state.value = controller.state.value.copy(messageId = key, isPlaying = true)
            controller.startProgressUpdates()
            return PlayResult.Resumed
        }
        controller.stopPlayback()
        val player = MediaPlayer()
        val prepared = withContext(Dispatchers.IO) {
            runCatching {
                player.setDataSource(file.absolutePath)
                player.prepare()
            }.isSuccess
        }
        if (!prepared) {
            runCatching { player.release() }
            return PlayResult.PrepareFailed
        }
        player.setOnCompletionListener { finished ->
            if (controller.player === finished) {
                controller.stopPlayback()
                // The chat open on the screen plays on from the message that ended (its handler,
                // StateMachineTask 7, takes the ended key).
                val open = ActiveGroupRegistry.current
                if (open != null && open.groupIdHex == groupIdHex) {
                    @Suppress("UNCHECKED_CAST")
                    (open.handler as (String) -> Any?).invoke(key)
                }
            }
        }
        controller.player = player
        controller.activeMessageId = key
        controller.currentTrackId = key
        controller.currentSource = groupIdHex
        if (runCatching { player.start() }.isFailure) {
            controller.onPlayerError("MediaPlayer start failed")
            return PlayResult.StartFailed
        }
        controller.state.value =
            VoicePlaybackState(key, true, 0, runCatching { player.duration }.getOrDefault(0), AudioPlayback.currentSpeed)
        controller.startProgressUpdates()
        return PlayResult.Started
    }

    /** Pauses [key]'s message if it is the one playing. */
    fun pause(key: String) {
        if (VoicePlaybackController.activeMessageId == key) {
            VoicePlaybackController.pause()
        }
    }

    /** Moves [key]'s message to [positionMs] if it is the one loaded. */
    fun seekTo(key: String, positionMs: Int) {
        val controller = VoicePlaybackController
        val player = controller.player ?: return
        if (controller.activeMessageId != key) {
            return
        }
        if (runCatching { player.seekTo(positionMs) }.isFailure) {
            controller.onPlayerError("MediaPlayer seek failed")
            return
        }
        controller.state.value = controller.state.value.copy(positionMs = positionMs)
    }

    /** The next of the player's speeds (after the last, the first), applied to what plays. */
    fun cycleSpeed() {
        val controller = VoicePlaybackController
        val speeds = AudioPlayback.speeds
        val index = speeds.indexOfFirst { it == AudioPlayback.currentSpeed }
        AudioPlayback.currentSpeed = speeds[(index + 1) % speeds.size]
        controller.applySpeed()
        controller.state.value = controller.state.value.copy(speed = AudioPlayback.currentSpeed)
    }

    /** The file's duration in milliseconds; 0 when it cannot be read. */
    suspend fun loadDurationMs(file: File): Int =
        withContext(Dispatchers.IO) {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(file.absolutePath)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toIntOrNull() ?: 0
            } catch (e: RuntimeException) {
                0
            } finally {
                runCatching { retriever.release() }
            }
        }

    /**
     * The file's waveform: its audio decoded to 16-bit PCM, cut into [BARS] equal parts, each
     * part's peak scaled to 0..1 against the loudest; null when the file cannot be decoded.
     */
    suspend fun loadWaveform(file: File): FloatArray? =
        withContext(Dispatchers.IO) {
            runCatching { decodePeaks(file) }.getOrNull()
        }

    private fun decodePeaks(file: File): FloatArray? {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(file.absolutePath)
            val track = (0 until extractor.trackCount).firstOrNull {
                extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
            } ?: return null
            extractor.selectTrack(track)
            val format = extractor.getTrackFormat(track)
            val codec = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
            val peaks = ArrayList<Int>()
            try {
                codec.configure(format, null, null, 0)
                codec.start()
                val info = MediaCodec.BufferInfo()
                var inputDone = false
                var idleAfterInput = 0
                while (true) {
                    if (!inputDone) {
                        val inIndex = codec.dequeueInputBuffer(TIMEOUT_US)
                        if (inIndex >= 0) {
                            val buffer = codec.getInputBuffer(inIndex)!!
                            val size = extractor.readSampleData(buffer, 0)
                            if (size < 0) {
                                codec.queueInputBuffer(inIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                                inputDone = true
                            } else {
                                codec.queueInputBuffer(inIndex, 0, size, extractor.sampleTime, 0)
                                extractor.advance()
                            }
                        }
                    }
                    val outIndex = codec.dequeueOutputBuffer(info, TIMEOUT_US)
                    if (outIndex >= 0) {
                        val out = codec.getOutputBuffer(outIndex)!!.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer()
                        var peak = 0
                        while (out.hasRemaining()) {
                            peak = maxOf(peak, abs(out.get().toInt()))
                        }
                        peaks.add(peak)
                        codec.releaseOutputBuffer(outIndex, false)
                        if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                            break
                        }
                    } else if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER && inputDone && ++idleAfterInput > MAX_IDLE_POLLS) {
                        // The decoder holds nothing more after the input ended without an end-of-stream flag.
                        break
                    }
                }
            } finally {
                runCatching { codec.stop() }
                codec.release()
            }
            if (peaks.isEmpty()) {
                return null
            }
            val bars = FloatArray(BARS)
            for (bar in 0 until BARS) {
                val from = bar * peaks.size / BARS
                val to = maxOf(from + 1, (bar + 1) * peaks.size / BARS)
                bars[bar] = (from until minOf(to, peaks.size)).maxOf { peaks[it] }.toFloat()
            }
            val loudest = bars.maxOrNull() ?: 0f
            if (loudest <= 0f) {
                return FloatArray(BARS)
            }
            for (bar in 0 until BARS) {
                bars[bar] = bars[bar] / loudest
            }
            return bars
        } finally {
            extractor.release()
        }
    }

    private companion object {
        const val BARS = 64
        const val TIMEOUT_US = 10_000L
        const val MAX_IDLE_POLLS = 50
    }
}
