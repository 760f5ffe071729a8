/*
 * Renders a voice or audio attachment as a chat bubble with a play/pause button, a tappable
 * waveform, a time label and a speed button, and drives its download and playback. VoiceBubble
 * keeps per-attachment Compose state (cached file, waveform, duration, loading and failure flags,
 * phase) and passes it to the suspend helpers preparePlayback and clearCachedVoice, which change
 * it directly. Files come from cacheFileFor's path in the app cache, either found on disk or
 * fetched through fetchVoiceFile. Playback, waveform and duration loading go through the
 * ProgressCallback from voiceCacheLocal, whose playbackState map is filtered to this bubble's
 * cache key.
 */
@file:JvmName("VoiceBubbleKt")
package unnamed

import dev.ipf.whitenoise.android.state.AttachmentDownloadPriority

import android.content.Context
import android.util.Log

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import dev.ipf.marmotkit.MediaAttachmentReferenceFfi

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File
import java.security.MessageDigest
import java.util.Locale

import unnamed.KeyedLockMap as LogTag
import kotlin.Pair as VoiceDownloadKey
import unnamed.LocalAppTheme as AppThemeLocal
import unnamed.VoicePlaybackState as PlaybackState

/**
 * fetchVoiceFile routes every download through this instance's dedupe, keyed by the target file
 * path and a download token.
 */
val spacingSmall = LogTag(3)
val spacingNone = LogTag(0)

/** Playback controller provided to voice bubbles. */
val voiceCacheLocal = staticCompositionLocalOf<ProgressCallback> { ProgressCallback() }

/**
 * Voice/audio attachment — play/pause button plus downloaded state.
 */
@Composable
fun VoiceBubble(
    messageId: String,
    attachmentIndex: Int,
    attachment: MediaAttachmentReferenceFfi,
    chat: ChatController,
    account: AccountManager,
    downloadToken: Any,
    canAutoDownload: Boolean,
    onAction: () -> Unit,
    compact: Boolean,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // One shared controller serves all bubbles, so each bubble selects its own entry by cacheKey.
    val controller: ProgressCallback = voiceCacheLocal.current
    val sourceEpoch = attachment.sourceEpoch
    val cacheKey: String = AttachmentCache.cacheKey(sourceEpoch, attachmentIndex, messageId)
    // Keyed on the attachment's identity fields, so a different message, index, epoch or media
    // type starts again with no file until the lookup below finishes.
    val voiceFile: MutableState<File?> =
        remember(messageId, attachmentIndex, attachment.sourceEpoch, attachment.mediaType) { mutableStateOf(null) }
    // Picks up a voice file that is already in the cache directory.
    LaunchedEffect(messageId, attachmentIndex, attachment.sourceEpoch, attachment.mediaType) {
        voiceFile.value = withContext(Dispatchers.IO) {
            // Only an existing file counts; a missing one leaves the state null so the download
            // path can take over.
            cacheFileFor(context, messageId, attachmentIndex, attachment).takeIf { it.exists() }
        }
    }
    // Remembered, so this is re-read only when the cache key, epoch or media type changes, not on
    // every recomposition.
    val downloadUnavailable: Boolean =
        remember(cacheKey, sourceEpoch, attachment.mediaType) {
            chat.isAttachmentUnavailable(attachmentIndex, messageId)
        }
    // Always false when auto-download is off, whatever the attachment list holds.
    val attachmentKnown: Boolean =
        canAutoDownload && chat.attachmentsOf(messageId).getOrNull(attachmentIndex) != null
    // These three reset to zero/false whenever the cache key or epoch changes.
    val loadedDuration: MutableIntState = remember(cacheKey, sourceEpoch) { mutableIntStateOf(0) }
    val isLoading: MutableState<Boolean> = remember(cacheKey, sourceEpoch) { mutableStateOf(false) }
    val hasFailed: MutableState<Boolean> = remember(cacheKey, sourceEpoch) { mutableStateOf(false) }
    val autoDownloadActive: Boolean = account.isAutoDownloadActive()
    // The six flags are passed in this order; a file already present (fifth argument) is one of
    // the inputs deciding whether the phase starts busy.
    val autoStart: Boolean =
        AnimationUtils.shouldAnimate(
            canAutoDownload,
            account.autoDownloads(MediaType.Audio),
            autoDownloadActive,
            downloadUnavailable,
            voiceFile.value != null,
            attachmentKnown,
        )
    // The phase is keyed by a string such as "abc#1" for message "abc", attachment 1.
    val phase: MutableState<PlaybackPhase> =
        AnimationUtils.rememberPressState(
            StringBuilder(messageId).append("#").append(attachmentIndex).toString(),
            autoStart,
        )
    val currentPhase: PlaybackPhase = phase.value
    // Any phase other than Idle makes the download effect below fetch the file.
    val isBusy: Boolean = currentPhase != PlaybackPhase.Idle
    val retryCount: MutableIntState = remember(cacheKey, sourceEpoch) { mutableIntStateOf(0) }
    val playback: State<PlaybackState?> =
        remember(cacheKey, controller) {
            // Each emission of the shared map is reduced to this key's entry, and equal
            // consecutive entries are dropped, so changes to other bubbles do not re-emit here;
            // null until the controller reports this key.
            controller.playbackState.map { states -> states[cacheKey] }.distinctUntilChanged()
        }.collectAsState(null)
    val hasPlayback: Boolean = playback.value != null
    val playing: PlaybackState? = playback.value
    val isPlaying: Boolean = playing != null && playing.isPlaying
    val paused: PlaybackState? = playback.value
    // Needs a position above zero, so a state that is not playing and sits at 0 ms counts as
    // neither playing nor paused.
    val isPaused: Boolean = paused != null && !paused.isPlaying && paused.positionMs > 0
    val reported: PlaybackState? = playback.value
    // Prefers the controller's reported duration and falls back to the one loaded from the file
    // when the report is missing or 0.
    val durationMs: Int =
        if (reported != null) {
            val reportedDuration: Int = reported.durationMs
            if (reportedDuration > 0) reportedDuration else loadedDuration.intValue
        } else loadedDuration.intValue
    val position: PlaybackState? = playback.value
    val positionMs: Int = if (position != null) position.positionMs else 0
    val progress: Float =
        if (durationMs > 0) (positionMs.toFloat() / durationMs).coerceIn(0.0f, 1.0f) else 0.0f
    // Stable pseudo-waveform derived from the cache key until the real one is loaded.
    val placeholderWaveform: FloatArray =
        remember(cacheKey) {
            val digest = MessageDigest.getInstance("SHA-256")
            val bytes: ByteArray = cacheKey.toByteArray(Charsets.UTF_8)
            val hash: ByteArray = digest.digest(bytes)
            // SHA-256 yields 32 bytes, so the 64 bars repeat the first 32 values; each byte maps
            // to 0.3 for 0 up to 1.0 for 255, so no bar is empty.
            FloatArray(64) { index: Int ->
                (hash[index % hash.size].toInt() and 0xff) / 255.0f * 0.7f + 0.3f
            }
        }
    val waveformState: MutableState<FloatArray?> = remember(cacheKey, sourceEpoch) { mutableStateOf(null) }
    // Re-runs when the file appears or changes, replacing the placeholder with the controller's
    // waveform.
    LaunchedEffect(voiceFile.value, cacheKey, sourceEpoch, controller) {
        val file = voiceFile.value ?: return@LaunchedEffect
        waveformState.value = controller.loadWaveform(file)
    }
    val waveform: FloatArray = waveformState.value ?: placeholderWaveform
    LaunchedEffect(cacheKey, sourceEpoch, attachment.mediaType, controller) {
        // Starts playback when another part of the app asks for this key; requests arriving before
        // the file exists are dropped, not queued.
        controller.playRequests.collect { requestedKey ->
            if (requestedKey != cacheKey) return@collect
            val file = voiceFile.value ?: return@collect
            preparePlayback(
                chat, messageId, attachmentIndex, controller, cacheKey, voiceFile, waveformState,
                loadedDuration, context, attachment, canAutoDownload, account, autoDownloadActive,
                attachmentKnown, hasFailed, phase, file,
            )
        }
    }
    // Keyed on phase and retryCount so a retry re-runs the download even when the phase value does
    // not change.
    LaunchedEffect(cacheKey, sourceEpoch, phase.value, retryCount.intValue, controller) {
        // Nothing to do when the phase is Idle or the file is already there.
        if (!isBusy || voiceFile.value != null) return@LaunchedEffect
        isLoading.value = true
        hasFailed.value = false
        val downloaded = fetchVoiceFile(
            context, chat, messageId, attachmentIndex, attachment, canAutoDownload,
            DownloadHandle.Interactive, downloadToken,
        ) as? File
        isLoading.value = false
        // Whatever the outcome, the phase returns to Idle, which stops this effect from fetching
        // again until the phase or retry count changes.
        if (downloaded != null) voiceFile.value = downloaded else hasFailed.value = true
        phase.value = PlaybackPhase.Idle
    }
    VoiceAttachmentActions(
        messageId,
        attachmentIndex,
        sourceEpoch,
        chat,
        account,
        { voiceFile.value != null },
        {
            // The retry lambda clears the failure, bumps the counter that re-keys the download
            // effect, and sets the phase from Idle.next(true).
            hasFailed.value = false
            retryCount.intValue += 1
            phase.value = PlaybackPhase.Idle.next(true)
        },
        {
            // The play lambda falls back to the expected cache path; preparePlayback then checks
            // whether that file really exists.
            val file = voiceFile.value ?: cacheFileFor(context, messageId, attachmentIndex, attachment)
            preparePlayback(
                chat, messageId, attachmentIndex, controller, cacheKey, voiceFile, waveformState,
                loadedDuration, context, attachment, canAutoDownload, account, autoDownloadActive,
                attachmentKnown, hasFailed, phase, file,
            )
        },
    )
    // Loads the file's duration as a fallback for when the controller has not reported one.
    LaunchedEffect(cacheKey, sourceEpoch, voiceFile.value, controller) {
        val file = voiceFile.value ?: return@LaunchedEffect
        loadedDuration.intValue = controller.loadDurationMs(file)
    }
    val onPlayPause: () -> Unit = {
        val file = voiceFile.value
        when {
            // Taps are ignored while a download is running, so one tap cannot start a second
            // fetch.
            isLoading.value -> Unit
            // isPlaying is captured from the current composition, so a tap acts on the state last
            // drawn.
            isPlaying -> controller.pause(cacheKey)
            // With no file yet, a tap downloads interactively and, on success, goes straight into
            // playback.
            file == null -> scope.launch {
                isLoading.value = true
                hasFailed.value = false
                val downloaded = fetchVoiceFileInteractive(
                    context, chat, messageId, attachmentIndex, attachment, canAutoDownload,
                ) as? File
                isLoading.value = false
                if (downloaded == null) {
                    hasFailed.value = true
                } else {
                    voiceFile.value = downloaded
                    preparePlayback(
                        chat, messageId, attachmentIndex, controller, cacheKey, voiceFile, waveformState,
                        loadedDuration, context, attachment, canAutoDownload, account, autoDownloadActive,
                        attachmentKnown, hasFailed, phase, downloaded,
                    )
                }
            }
            else -> scope.launch {
                preparePlayback(
                    chat, messageId, attachmentIndex, controller, cacheKey, voiceFile, waveformState,
                    loadedDuration, context, attachment, canAutoDownload, account, autoDownloadActive,
                    attachmentKnown, hasFailed, phase, file,
                )
            }
        }
    }
    // Null until the controller has playback state and a duration, so the waveform has no tap
    // handler before then; a tap at 0.5 of a 12000 ms clip seeks to 6000 ms.
    val onSeek: ((Float) -> Unit)? =
        if (hasPlayback && durationMs > 0) {
            { fraction -> controller.seekTo(cacheKey, (fraction * durationMs).toInt()) }
        } else null
    val speedState: PlaybackState? = playback.value
    val speed: Float? = if (speedState != null) speedState.speed else null
    drawVoiceBubble(
        isLoading = isLoading.value,
        hasFailed = hasFailed.value,
        isBusy = isBusy,
        hasFile = voiceFile.value != null,
        isPlaying = isPlaying,
        isPaused = isPaused,
        positionMs = positionMs,
        durationMs = durationMs,
        loadedDurationMs = loadedDuration.intValue,
        waveform = waveform,
        progress = progress,
        speed = speed,
        compact = compact,
        onAction = onAction,
        onPlayPause = onPlayPause,
        onSeek = onSeek,
        onCycleSpeed = controller::cycleSpeed,
    )
}

/**
 * Deletes this attachment's cached file and resets the bubble to a failed, fileless state, then
 * recomputes its phase as if no file existed. For example the reason "playback start failed" is
 * logged as "playback_start_failed". Deletion and the chat's cache clearing run under
 * NonCancellable, so they finish even if the calling coroutine is cancelled midway; the state
 * updates after them do not get that guarantee.
 */
suspend fun clearCachedVoice(
    context: Context,
    chat: ChatController,
    messageId: String,
    attachmentIndex: Int,
    attachment: MediaAttachmentReferenceFfi,
    canAutoDownload: Boolean,
    account: AccountManager,
    autoDownloadActive: Boolean,
    attachmentKnown: Boolean,
    voiceFile: MutableState<File?>,
    waveform: MutableState<FloatArray?>,
    loadedDuration: MutableIntState,
    hasFailed: MutableState<Boolean>,
    phase: MutableState<PlaybackPhase>,
    reason: String,
) {
    Log.w(
        "MediaVoiceBubble",
        "voice_cache_cleared reason=" + reason.replace(' ', '_'),
    )
    val cacheKey: String = AttachmentCache.cacheKey(attachment.sourceEpoch, attachmentIndex, messageId)
    val file: File = cacheFileFor(context, messageId, attachmentIndex, attachment)
    withContext(NonCancellable) {
        file.delete()
        chat.clearVoiceCache(cacheKey, messageId, attachmentIndex)
    }
    voiceFile.value = null
    waveform.value = null
    loadedDuration.intValue = 0
    hasFailed.value = true
    // Recomputed with unavailable and has-file both false, so a cleared file can be auto-fetched
    // again when the account settings allow it.
    val autoStart: Boolean =
        AnimationUtils.shouldAnimate(
            canAutoDownload,
            account.autoDownloads(MediaType.Audio),
            autoDownloadActive,
            false,
            false,
            attachmentKnown,
        )
    phase.value = PlaybackPhase.Idle.next(autoStart)
}

/**
 * Checks on the IO dispatcher that the file exists and is not empty before playing it. A missing
 * or zero-length file clears the file, waveform and duration state and marks the attachment
 * missing in the chat, without starting playback or setting the failure flag. Otherwise the file
 * is stored, played under the current group's hex id, and a PrepareFailed or StartFailed result
 * hands off to clearCachedVoice, which deletes the file and flags the failure.
 */
suspend fun preparePlayback(
    chat: ChatController,
    messageId: String,
    attachmentIndex: Int,
    controller: ProgressCallback,
    cacheKey: String,
    voiceFile: MutableState<File?>,
    waveform: MutableState<FloatArray?>,
    loadedDuration: MutableIntState,
    context: Context,
    attachment: MediaAttachmentReferenceFfi,
    canAutoDownload: Boolean,
    account: AccountManager,
    autoDownloadActive: Boolean,
    attachmentKnown: Boolean,
    hasFailed: MutableState<Boolean>,
    phase: MutableState<PlaybackPhase>,
    file: File,
) {
    val resolved: File? = withContext(Dispatchers.IO) { file.takeIf { it.exists() && it.length() > 0L } }
    if (resolved == null) {
        voiceFile.value = null
        waveform.value = null
        loadedDuration.intValue = 0
        chat.markAttachmentMissing(attachmentIndex, messageId)
        return
    }
    voiceFile.value = resolved
    val groupIdHex: String = chat.currentGroup().groupIdHex
    val result: PlayResult = controller.play(cacheKey, resolved, groupIdHex)
    if (result === PlayResult.PrepareFailed || result === PlayResult.StartFailed) {
        clearCachedVoice(
            context,
            chat,
            messageId,
            attachmentIndex,
            attachment,
            canAutoDownload,
            account,
            autoDownloadActive,
            attachmentKnown,
            voiceFile,
            waveform,
            loadedDuration,
            hasFailed,
            phase,
            "playback start failed",
        )
    }
}

/**
 * Chooses which button state to show from the flags and wraps the content in a surface that is
 * square and borderless when compact, or rounded with a border otherwise.
 */
@Composable
fun drawVoiceBubble(
    isLoading: Boolean,
    hasFailed: Boolean,
    isBusy: Boolean,
    hasFile: Boolean,
    isPlaying: Boolean,
    isPaused: Boolean,
    positionMs: Int,
    durationMs: Int,
    loadedDurationMs: Int,
    waveform: FloatArray,
    progress: Float,
    speed: Float?,
    compact: Boolean,
    onAction: () -> Unit,
    onPlayPause: () -> Unit,
    onSeek: ((Float) -> Unit)?,
    onCycleSpeed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = AppThemeLocal.current.colorScheme
    val idleColor: Color = colors.onSurfaceVariant.copy(alpha = 0.45f)
    val accentColor: Color = colors.primary
    val onAccentColor: Color = colors.onPrimary
    val state: PlayState =
        when {
            isLoading -> PlayState.LOADING
            hasFailed -> PlayState.FAILED
            !isBusy && !hasFile -> PlayState.DOWNLOAD
            isPlaying -> PlayState.PAUSE
            else -> PlayState.PLAY
        }
    val label: String = stringResource(state.labelRes)
    val background: Color = colors.surfaceVariant
    val shape: Shape =
        if (compact) RectangleShape
        else RoundedCornerShape(18.dp)
    val border = if (compact) null else RememberFactory.bubbleBorder(1)
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        color = background,
        border = border,
    ) {
        AudioPlaybackContent(
            label, onAction, onPlayPause, accentColor, state, onAccentColor, waveform, progress, idleColor,
            onSeek, isPlaying, isPaused, positionMs, durationMs, loadedDurationMs, speed, onCycleSpeed,
        )
    }
}

/**
 * Lays out a row with the round play/pause button, the waveform filling the remaining width, the
 * time label and, when a speed is known, the speed button.
 */
@Composable
private fun drawVoiceBubbleContent(
    label: String,
    onAction: () -> Unit,
    onPlayPause: () -> Unit,
    accentColor: Color,
    state: PlayState,
    onAccentColor: Color,
    waveform: FloatArray,
    progress: Float,
    idleColor: Color,
    onSeek: ((Float) -> Unit)?,
    isPlaying: Boolean,
    isPaused: Boolean,
    positionMs: Int,
    durationMs: Int,
    loadedDurationMs: Int,
    speed: Float?,
    onCycleSpeed: () -> Unit,
) {
    // A tap on the row outside its controls runs onAction.
    Row(
        modifier = Modifier.clickable(onClick = onAction).padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Surface(
            onClick = onPlayPause,
            enabled = state != PlayState.LOADING,
            shape = CircleShape,
            color = accentColor,
        ) {
            Text(text = label, color = onAccentColor, modifier = Modifier.padding(8.dp))
        }
        Waveform(
            waveform,
            progress,
            accentColor,
            idleColor,
            Modifier.weight(1f).height(32.dp).padding(horizontal = 8.dp),
            onSeek,
        )
        Text(
            text = formatDuration(
                if (isPlaying || isPaused) positionMs else if (durationMs > 0) durationMs else loadedDurationMs,
            ),
        )
        if (speed != null) {
            SpeedButton(speed, onCycleSpeed)
        }
    }
}

/**
 * Float thresholds sit below 2 and 1.5 so speeds near those values get their labels; any other
 * speed, such as 1.25, shows "1×".
 */
@Composable
fun SpeedButton(speed: Float, onClick: () -> Unit) {
    val label: String =
        when {
            speed >= 1.95f -> "2×"
            speed >= 1.45f -> "1.5×"
            else -> "1×"
        }
    val background: Color = AppThemeLocal.current.colorScheme.primary.copy(alpha = 0.15f)
    val shape: Shape = RoundedCornerShape(10.dp)
    Surface(
        modifier = Modifier.clickable(onClick = onClick),
        shape = shape,
        color = background,
    ) {
        Text(label)
    }
}

/** Named Waveform on the JVM too, as its restart lambda (DrawParamsFunction) calls it. */
@JvmName("Waveform")
@Composable
fun Waveform(
    waveform: FloatArray,
    progress: Float,
    playedColor: Color,
    idleColor: Color,
    modifier: Modifier,
    onSeek: ((Float) -> Unit)?,
) {
    // Measured width in pixels, 0 until the first layout; tap offsets are in the same pixels.
    val width = remember { mutableFloatStateOf(0.0f) }
    // pointerInput is keyed on Unit and never restarts, so the gesture reads the latest onSeek
    // through this state rather than the first captured lambda.
    val currentOnSeek = rememberUpdatedState(onSeek)
    var seekModifier: Modifier = Modifier
    if (onSeek != null) {
        seekModifier = seekModifier.pointerInput(Unit) {
            detectTapGestures { offset ->
                if (width.floatValue > 0f) {
                    currentOnSeek.value?.invoke((offset.x / width.floatValue).coerceIn(0f, 1f))
                }
            }
        }
    }
    val sized: Modifier = modifier.then(seekModifier).onSizeChanged { width.floatValue = it.width.toFloat() }
    Canvas(sized) {
        // Each bar gets an equal slot; with an empty array the loop draws nothing.
        val step = size.width / waveform.size
        // Bars with an index below this count use the played colour, e.g. progress 0.25 over 64
        // bars colours bars 0 to 15.
        val played = progress * waveform.size
        for (index in waveform.indices) {
            // Bar heights are fractions of the canvas height, centred vertically in the slot.
            val barHeight = size.height * waveform[index]
            val x = step * index + step / 2
            drawLine(
                color = if (index < played) playedColor else idleColor,
                start = Offset(x, (size.height - barHeight) / 2),
                end = Offset(x, (size.height + barHeight) / 2),
                strokeWidth = step * 0.6f,
                cap = StrokeCap.Round,
            )
        }
    }
}

/**
 * Formats as minutes and zero-padded seconds with US digits, e.g. 125000 ms gives "2:05"; partial
 * seconds are dropped and negative input shows "0:00".
 */
fun formatDuration(millis: Int): String {
    var seconds: Int = millis / 1000
    if (seconds < 0) {
        seconds = 0
    }
    val args: Array<Any?> =
        arrayOfNulls<Any>(2)
    val minutes: Int = seconds / 60
    val remainder: Int = seconds % 60
    val locale: Locale = Locale.US
    args[0] = minutes
    args[1] = remainder
    return String.format(locale, "%d:%02d", *args.copyOf(2))
}

/**
 * Returns the cached file when it already exists, otherwise downloads into it and returns it only
 * if the chat reports success, else null. The work runs through spacingSmall.dedupe keyed by the
 * file's absolute path and the given token. Callers cast the result with as? File, so any non-File
 * result counts as failure.
 */
suspend fun fetchVoiceFile(
    context: Context,
    chat: ChatController,
    messageId: String,
    attachmentIndex: Int,
    attachment: MediaAttachmentReferenceFfi,
    canAutoDownload: Boolean,
    handle: DownloadHandle,
    token: Any,
): Any? {
    val download: suspend (String, File) -> Boolean = { key, target ->
        chat.downloadAttachment(key, messageId, attachmentIndex, attachment, handle, canAutoDownload, target)
    }
    val file: File = cacheFileFor(context, messageId, attachmentIndex, attachment)
    val cacheKey: String = AttachmentCache.cacheKey(attachment.sourceEpoch, attachmentIndex, messageId)
    val requestKey = VoiceDownloadKey(file.absolutePath, token)
    return spacingSmall.dedupe(requestKey) {
        if (file.exists() || download(cacheKey, file)) file else null
    }
}

/**
 * Builds a fresh RetryHolder from the chat, its account, chat id and the account's current
 * download epoch, and uses it as the token for an interactive fetch.
 */
suspend fun fetchVoiceFileInteractive(
    context: Context,
    chat: ChatController,
    messageId: String,
    attachmentIndex: Int,
    attachment: MediaAttachmentReferenceFfi,
    canAutoDownload: Boolean,
): Any? {
    val account: AccountManager = chat.account
    val chatId: String = chat.chatId
    val generation: Int = account.downloadEpoch.intValue
    val retryHolder: RetryHolder = RetryHolder(chat, account, chatId, generation)
    return fetchVoiceFile(
        context,
        chat,
        messageId,
        attachmentIndex,
        attachment,
        canAutoDownload,
        DownloadHandle.Interactive,
        retryHolder,
    )
}

/**
 * Remembers one RetryHolder per chat, account, chat id and download epoch, so a new epoch yields a
 * new token object.
 */
@Composable
fun rememberVoiceTarget(chat: ChatController, account: AccountManager): Any {
    val chatId: String = chat.chatId
    val generation: Int = account.downloadEpoch.intValue
    return remember(chat, account, chatId, generation) {
        RetryHolder(chat, account, chatId, generation)
    }
}

/**
 * The file name joins message id, index and epoch, e.g. "m1", 0, epoch 3 and "audio/mp4" give
 * voice_attachments/m1-0-3.m4a under the app cache directory. The media type is matched
 * case-insensitively in order mp4, aac, ogg, wav, so a type containing both mp4 and aac gets m4a;
 * unmatched types get bin.
 */
fun cacheFileFor(
    context: Context,
    messageId: String,
    attachmentIndex: Int,
    attachment: MediaAttachmentReferenceFfi,
): File {
    val cacheDir: File = context.cacheDir
    val directory: File = File(cacheDir, "voice_attachments")
    val epoch: String = attachment.sourceEpoch.toString()
    val extension: String =
        when {
            attachment.mediaType.contains("mp4", true) -> "m4a"
            attachment.mediaType.contains("aac", true) -> "aac"
            attachment.mediaType.contains("ogg", true) -> "ogg"
            attachment.mediaType.contains("wav", true) -> "wav"
            else -> "bin"
        }
    val name: String =
        StringBuilder().append(messageId).append("-").append(attachmentIndex).append("-").append(epoch)
            .append(".").append(extension).toString()
    return File(directory, name)
}
