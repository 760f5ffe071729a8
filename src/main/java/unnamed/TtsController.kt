package unnamed

import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.speech.tts.TextToSpeech
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.util.Locale
import unnamed.FocusRequestContext as ComposerState
import unnamed.SpeechStartFailure as Marker
import unnamed.ComponentNames as SentenceIndexing
import unnamed.RestartingState as PlaybackState
import unnamed.TtsEngineType as FailureStage
import unnamed.UiStateLoaded as UpdateAction
import unnamed.UiStateWrapper as PausedState
import unnamed.VoiceInteraction as ProgressMath
import android.speech.tts.UtteranceProgressListener

private typealias AuthRequest = suspend () -> Boolean

internal class TtsController(
    private val audioFocusHolder: AudioFocusController,
    private val settingsA: SuspendableSupplier,
    private val mediaMixSetting: ResourceProvider<Boolean>,
    private val settingsD: ResourceProvider<Int>,
    private val settingsE: SettingsAction2,
    private val prefsStore: RangeVerdictStore,
) {
    var voiceEngine: TtsEngineWrapper? = null
    var voiceCallback: UtteranceProgressListener? = null
    var requestedLocale: Locale? = null

    private val sentenceSplitter = WordBoundary()
    private val defaultSplitMode = SplitMode.Default
    private val voiceSelector = ParagraphWrapper(TextToSpeech.getMaxSpeechInputLength())

    var voiceLabel = ""

    private val localeLabels = LocaleLabels()
    private val rangeChecker = SpeechRangeChecker(prefsStore, { lastSpokenText }, defaultSplitMode)
    private val pendingMessages = LinkedHashMap<String, Long>()

    var focusType = FocusType.Full
    var currentLocale: Locale = Locale.getDefault()
    var lastSpokenText = ""

    @JvmField val playbackQueue =
        PlaybackSession(
            { voiceEngine },
            { focusType },
            ::releaseTerminalAudioFocus,
        )

    /** The session's player as the volume setting sees it (SwitchTask 5): its state, and a refresh flag. */
    @JvmField val voicePlayer = VoicePlayer(playbackQueue.state)

    private val sequenceCounter = SequenceCounter()
    private val uiState = playbackQueue.uiState

    fun requestAudioFocus(focusType: FocusType): Boolean {
        val onAudioFocusGain = { resumeSpeech() }
        val onAudioFocusLoss = { releaseTerminalAudioFocus() }
        val holder = audioFocusHolder
        return when (focusType) {
            FocusType.Full -> {
                val audioManager = holder.audioManager ?: return false
                val heldFocusType = holder.focusType
                // A held mix focus is dropped before full focus is requested, so the two are never
                // held at once.
                if (heldFocusType != null && heldFocusType != FocusType.Full) {
                    holder.releaseAudioFocus()
                }
                // An existing full-focus request is reused, and no second request goes to
                // AudioManager.
                if (holder.focusRequest == null) {
                    // Each new full-focus request gets a fresh generation, which is stored on the
                    // holder and handed to that request's listener.
                    val generation = ++holder.requestGeneration
                    val attributes =
                        AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .build()
                    val request =
                        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setAudioAttributes(attributes)
                            .setOnAudioFocusChangeListener(
                                FocusChangeListener(generation, holder, onAudioFocusGain, onAudioFocusLoss),
                            ).build()
                    // The request is kept only when granted. Otherwise focusRequest stays null and
                    // the method returns false.
                    if (audioManager.requestAudioFocus(request) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        holder.focusRequest = request
                        holder.focusType = FocusType.Full
                    }
                }
                holder.focusRequest != null
            }

            // Mix mode never asks AudioManager. It only records the type, after dropping any other
            // held focus, and always succeeds.
            FocusType.MediaMix -> {
                val heldFocusType = holder.focusType
                if (heldFocusType != null && heldFocusType != focusType) {
                    holder.releaseAudioFocus()
                }
                holder.focusType = focusType
                true
            }
        }
    }

    /**
     * The queue under the names other parts read it by (ActionRefAdapter's session.queue, the
     * tracker of the engine's callbacks), and the controller's start counter, which a planning job
     * checks its start against (SwitchTask 7).
     */
    @JvmField val session: PlaybackSession = playbackQueue

    @JvmField val tracker: PlaybackSession = playbackQueue

    /**
     * The queue again as the read-aloud state's holder: MultiActionTask reads store.current, ReadMarkerHandler
     * status.flow, ReadAloudRows playback.state.
     */
    @JvmField val store: PlaybackSession = playbackQueue

    @JvmField val playback: PlaybackSession = playbackQueue

    @JvmField val status: PlaybackSession = playbackQueue

    @JvmField val clock: SequenceCounter = sequenceCounter

    /**
     * The controller as the read-aloud's fetch puts a fetched page into its window (MultiAdapter's
     * resolveMessageMatch, under the controller's lock): ready once the engine is up; the resolver that
     * makes queue entries of fetched messages, in the locale the session reads in (scope); the queue
     * they go into is [store].
     */
    fun isReady(): Boolean = voiceEngine != null

    @JvmField val resolver: MessageResolver = MessageResolver(voiceSelector)

    @JvmField val scope: () -> Locale = { currentLocale }

    /** Whether the read-aloud is on, as a chat's message event hands it on after stopping the chat's reading (ScopedAction 12). */
    @JvmField val playbackState: ReadAloudActivity = ReadAloudActivity(::isSpeakingActive)

    /** Pauses a reading session at its chunk and gives up the focus (the bar's pause, a playback interruption). */
    fun pause() = releaseTerminalAudioFocus()

    /** Resumes a paused session once the focus is regained. */
    fun resume() = resumeSpeech()

    /** The read-aloud bar's Pause (ViewModelAction 16, shown while a reading runs): the reading pauses ([pause]). */
    fun start() = pause()

    /** The read-aloud bar's Play (ViewModelAction 17, shown while a reading is paused): it goes on ([resumeSpeech]). */
    fun stop() = resumeSpeech()

    /** The generation the engine's callbacks carry now (the session's clock): a playback interruption's mark. */
    internal fun playbackCallbackGeneration(): Long = playbackQueue.clock.current()

    /**
     * Reads the texts aloud from the text at preLength (a text attachment's reader), in place of
     * the reading before (speakSuspend's prepared start stops it): without a planner the controller
     * splits them itself; true when the speech started.
     */
    suspend fun speak(
        texts: List<String>,
        locale: Locale,
        preLength: Int,
        planner: ChunkPlanner?,
    ): Boolean {
        // An engine chosen since the engine was made reads in its place: the old one stops and goes, the new one is made.
        synchronized(this) {
            if (selectedEngine() != enginePackage) {
                stopSpeech()
                voiceEngine?.textToSpeech?.shutdown()
                voiceEngine = null
                startEngine()
            }
        }
        // A request made before the engine made reported waits for its report: spoken once it is up.
        if (voiceEngine == null && engineStarted.first { it != null } != true) return false
        return speakSuspend(texts, locale, preLength, planner ?: ChunkPlanner { wrapper, _, session, start -> wrapper.split(texts, session.third) to start }) { true }
    }

    /** What the engine made at the start reported: null until it does, then whether it is up. */
    private val engineStarted = MutableStateFlow<Boolean?>(null)

    /** The read-aloud's state now (UiStateLoaded while reading, PausedSessionState while paused): the playback binding's state source. */
    fun currentUiState(): GroupState = uiState.value as GroupState

    fun isSpeakingActive(): Boolean {
        val state = uiState.value
        return state is UpdateAction || state is PausedSessionState || state is PausedState
    }

    suspend fun synthesizeAndApply(
        session: Triple<Long, TtsEngineWrapper, Locale>,
        texts: List<String>,
        preLength: Int,
        planner: ChunkPlanner,
    ): Boolean {
        val planned =
            withContext(Dispatchers.Default) {
                planner.plan(voiceSelector, texts, session, preLength)
            }
        val plannedChunks = planned.first
        val plannedIndex = planned.second
        // Planning ran off the lock, so the result is applied only if no later prepare or stop has
        // advanced the counter and the engine is the same instance. A null voice locale counts as
        // a match with the session locale.
        return synchronized(this) {
            if (sequenceCounter.isCurrent(session.first) && voiceEngine === session.second) {
                val voiceLocale = session.second.textToSpeech.voice?.locale
                if ((voiceLocale ?: session.third) == session.third) {
                    // The planner's index becomes preLength and its chunks become
                    // precomputedPairs, so applyVoiceSelection skips its own split.
                    applyVoiceSelection(texts, session.third, plannedIndex, plannedChunks)
                } else {
                    false
                }
            } else {
                false
            }
        }
    }

    /**
     * Null when nothing is playing, paused or prepared.
     */
    // The JVM name keeps it apart from [currentLocale]'s getter (the same JVM signature otherwise).
    @JvmName("currentLocaleWhileSpeaking")
    fun getCurrentLocale(): Locale? =
        if (isSpeakingActive()) currentLocale else null

    fun enqueueSpeech(
        event: FetchResult,
        priority: Int,
        baseRef: CacheEntry,
    ): Boolean {
        val queue = playbackQueue
        val chunks = queue.chunks
        val order =
            if (java.lang.Long.compareUnsigned(event.sortKey, chunks.lastOrNull()?.sortKey ?: 0L) < 0) {
                ChunkOrder.Older
            } else {
                ChunkOrder.Newer
            }
        val updatedChunks = ChunkMerge.merge(chunks, listOf(baseRef), order, event.messageId)

        val wasPaused = uiState.value is PausedSessionState
        // A paused session must regain focus before new chunks go in. If it is refused, the queue
        // is left unchanged.
        if (wasPaused && !requestAudioFocus(focusType)) {
            return false
        }

        val accepted = queue.replaceChunks(updatedChunks, event.messageId, TargetPosition.First, priority)
        if (accepted && wasPaused) {
            queue.resume()
        }
        // Gives back the focus taken above when the queue rejected the update, so a paused session
        // does not keep holding it.
        if (!accepted && wasPaused) {
            audioFocusHolder.releaseAudioFocus()
        }
        return accepted
    }

    @Synchronized
    fun releaseTerminalAudioFocus() {
        // Acts only while speaking. Playback is paused at its current position before focus is
        // released, so it can resume from there.
        if (uiState.value !is UpdateAction) {
            return
        }
        val queue = playbackQueue
        val playing = queue.mutableState.value as? UpdateAction
        if (playing != null) {
            queue.pauseAt(playing.position)
        }
        audioFocusHolder.releaseAudioFocus()
    }

    fun prepareSynthesis(
        texts: List<String>,
        locale: Locale,
    ): Triple<Long, TtsEngineWrapper, Locale>? {
        val engineSnapshot = voiceEngine ?: return null
        val failure =
            when {
                // Empty utterance text fails before any focus is requested.
                UtteranceText.build(texts).isEmpty() -> Marker.EmptyContent
                else -> null
            }
        if (failure == null) {
            val requestedFocusType = resolveFocusType()
            val previousFocusType = focusType
            val requestContext =
                ComposerState(
                    requestedFocusType,
                    previousFocusType,
                    uiState.value is UpdateAction,
                )
            val focusFailure =
                if (!requestAudioFocus(requestContext.requestedFocusType)) {
                    Marker.AudioFocusDenied
                } else {
                    val voice = engineSnapshot.applyLanguage(locale)
                    // A negative result from applyLanguage means the language was refused, so the
                    // focus just taken is given back.
                    if (voice >= 0) null else {
                        audioFocusHolder.releaseAudioFocus()
                        Marker.UnsupportedLanguage
                    }
                }
            if (focusFailure != null) {
                // Playback that was active before this attempt gets its earlier focus type back,
                // or is paused if that fails.
                restoreFocusAfterFailedSetup(
                    hadActivePlayback = requestContext.hadActivePlayback,
                    previousFocusType = requestContext.previousFocusType,
                )
            }

            if (focusFailure == null) {
                val resolvedLocale = engineSnapshot.textToSpeech.voice?.locale ?: locale
                // Advancing the counter makes any older prepared session fail its isCurrent check
                // in synthesizeAndApply.
                val sessionId = sequenceCounter.next()
                focusType = requestedFocusType
                currentLocale = resolvedLocale
                playbackQueue.stop()
                val palier = playbackQueue.nextSessionId++
                playbackQueue.sessionId = palier
                // The session waits in PausedState until chunks are applied. speakSuspend tears it
                // down if it is still in that state.
                playbackQueue.mutableState.value = PausedState(IdleState(palier))
                return Triple(sessionId, engineSnapshot, resolvedLocale)
            }
        }
        return null
    }

    @Synchronized
    fun findEntryBySpeakTextId(
        speakTextId: String,
        cacheEntryId: String?,
    ): MessageRef? =
        playbackQueue.chunks
            .find {
                // Both the id and the revision must match. A null cacheEntryId matches only a null
                // revision.
                it.messageId == speakTextId && it.revision == cacheEntryId
            }?.reference

    @Synchronized
    fun getQueuedMessageIds(): List<String> =
        playbackQueue.chunks.map { it.messageId }

    /** [getQueuedMessageIds] under the name the notification's read-aloud enqueue reads them by (MultiAdapter: the newest before and after). */
    fun messageIds(): List<String> = getQueuedMessageIds()

    fun resolveFocusType(): FocusType =
        if (mediaMixSetting.get() as Boolean && settingsE.get() as Boolean) {
            FocusType.MediaMix
        } else {
            FocusType.Full
        }

    fun restoreFocusAfterFailedSetup(
        hadActivePlayback: Boolean,
        previousFocusType: FocusType,
    ) {
        // Previous playback that cannot get its focus back is paused at its current position
        // rather than left playing without focus.
        if (hadActivePlayback && !requestAudioFocus(previousFocusType)) {
            val queue = playbackQueue
            val playing = queue.mutableState.value as? UpdateAction
            if (playing != null) {
                queue.pauseAt(playing.position)
            }
        }
    }

    @Synchronized
    fun resumeSpeech() {
        if (uiState.value is PausedSessionState && requestAudioFocus(focusType)) {
            playbackQueue.resume()
        }
    }

    @Synchronized
    fun repositionToSentence(
        speakTextId: Int,
        paragraphIndex: String,
        id: String?,
    ): RepositionReason {
        val selected =
            playbackQueue.chunks.find {
                it.messageId == paragraphIndex
            }
        // A known message whose revision differs from id is rejected. A null id skips this check,
        // and an unknown message falls through to MessageNotInWindow.
        if (selected != null && id != null && selected.revision != id) {
            return RepositionReason.SentenceOutOfRange
        }
        return repositionInWindow(speakTextId, paragraphIndex)
    }

    fun repositionInWindow(
        playbackEl: Int,
        messageId: String,
    ): RepositionReason {
        val wasPaused = uiState.value is PausedSessionState
        var result = RepositionReason.SessionInactive
        // Resuming a paused session needs focus first. If it is refused, SessionInactive is
        // returned without touching the queue.
        if (wasPaused && !requestAudioFocus(focusType)) {
            return result
        }
        val queue = playbackQueue
        if (queue.hasWindow()) {
            val targetIndex = queue.chunks.indexOfFirst { it.messageId == messageId }
            if (targetIndex < 0) {
                result = RepositionReason.MessageNotInWindow
            } else {
                result = RepositionReason.SentenceOutOfRange
                // playbackEl indexes sentences within the target message, so it must lie in [0,
                // that message's sentence count).
                if (playbackEl >= 0 && playbackEl < queue.sentenceIndex.sentenceCounts[targetIndex]) {
                    val uRange = queue.sentenceIndex.globalIndexOf(targetIndex, playbackEl)
                    if (uRange != null) {
                        // Clears any pending seek so it cannot override the position chosen here.
                        queue.pendingSeek = null
                        queue.pendingSeekOffset = null
                        queue.pendingSeekMessage = null
                        val didRepositionAcrossMessages =
                            queue.sentenceIndex.messageIndexOf(queue.position) != targetIndex
                        val tl =
                            if (didRepositionAcrossMessages) {
                                AnnounceMode.Announce
                            } else {
                                AnnounceMode.Suppress
                            }
                        // A paused session only moves its position here. Playback restarts through
                        // resume() below, and only if focus was regained.
                        if (queue.mutableState.value is PausedSessionState) {
                            queue.position = uRange
                            queue.announceMode = tl
                            PlaybackSession.applyPosition(queue, uRange)
                        } else {
                            queue.seekTo(uRange, tl)
                        }
                        result =
                            if (didRepositionAcrossMessages) {
                                RepositionReason.RepositionedAcrossMessages
                            } else {
                                RepositionReason.Repositioned
                            }
                    }
                }
            }
        }

        // A paused session resumes only on a successful reposition. Any other result returns the
        // focus taken above.
        if (wasPaused &&
            (result == RepositionReason.Repositioned || result == RepositionReason.RepositionedAcrossMessages)
        ) {
            queue.resume()
            return result
        }
        if (wasPaused) {
            audioFocusHolder.releaseAudioFocus()
        }
        return result
    }

    /** The engine takes the rate the app reads at now (settingsA: the app's override, else the device's default). */
    fun refreshSettings() = updateSettings(settingsA.invoke() as PlaybackSettings)

    @Synchronized
    fun updateSettings(settings: PlaybackSettings) {
        // A settings change that turns playing or prepared playback into a paused session gives up
        // audio focus.
        val wasActive = uiState.value is UpdateAction || uiState.value is PausedState
        playbackQueue.applySettings(settings)
        if (wasActive && uiState.value is PausedSessionState) {
            audioFocusHolder.releaseAudioFocus()
        }
    }

    suspend fun speakSuspend(
        texts: List<String>,
        locale: Locale,
        preLength: Int,
        planner: ChunkPlanner,
        getContentText: AuthRequest,
    ): Boolean {
        // Only preparation runs under the lock. Content fetch and planning happen afterwards and
        // are rechecked in synthesizeAndApply.
        val prepared =
            synchronized(this) {
                prepareSynthesis(texts, locale)
            }
        if (prepared == null) {
            return false
        }
        val preparedSession = prepared
        try {
            // A false result aborts, but the finally block still tears down the prepared session.
            if (!getContentText()) {
                return false
            }
            return synthesizeAndApply(preparedSession, texts, preLength, planner)
        } finally {
            // A session that never left the prepared state is torn down again.
            synchronized(this) {
                if (sequenceCounter.isCurrent(preparedSession.first) && uiState.value is PausedState) {
                    clearQueueIfDone()
                }
            }
        }
    }

    fun applyVoiceSelection(
        texts: List<String>,
        locale: Locale,
        preLength: Int,
        precomputedPairs: List<CacheEntry>?,
    ): Boolean {
        val engineSnapshot = voiceEngine
        val queue = playbackQueue
        val state = uiState
        val selectedPairs: Pair<List<CacheEntry>, ComposerState>? =
            if (engineSnapshot == null) {
                null
            } else {
                val requestContext =
                    if (UtteranceText.build(texts).isEmpty()) {
                        null
                    } else {
                        val requestedFocusType = resolveFocusType()
                        val previousFocusType = focusType
                        val hadActivePlayback = state.value is UpdateAction
                        if (requestAudioFocus(requestedFocusType)) {
                            ComposerState(requestedFocusType, previousFocusType, hadActivePlayback)
                        } else {
                            restoreFocusAfterFailedSetup(hadActivePlayback, previousFocusType)
                            null
                        }
                    }
                if (requestContext == null) {
                    null
                } else {
                    val query = engineSnapshot.applyLanguage(locale)
                    val currentLanguage = engineSnapshot.textToSpeech.voice?.locale ?: locale
                    val resolvedPairs: List<CacheEntry>? =
                        if (precomputedPairs != null && currentLanguage != locale) {
                            audioFocusHolder.releaseAudioFocus()
                            restoreFocusAfterFailedSetup(
                                hadActivePlayback = requestContext.hadActivePlayback,
                                previousFocusType = requestContext.previousFocusType,
                            )
                            null
                        } else {
                            // The split is non-empty past this check, so first() below cannot
                            // throw.
                            val effectiveSplit = precomputedPairs ?: voiceSelector.split(texts, currentLanguage)
                            if (effectiveSplit.isEmpty()) {
                                audioFocusHolder.releaseAudioFocus()
                                restoreFocusAfterFailedSetup(
                                    hadActivePlayback = requestContext.hadActivePlayback,
                                    previousFocusType = requestContext.previousFocusType,
                                )
                                null
                            } else {
                                currentLocale = currentLanguage
                                if (query < 0) {
                                    // The engine rejected the language: report a synthesis failure instead of speaking.
                                    val sentenceTotal = effectiveSplit.sumOf { it.sentences.size }
                                    queue.reportFailure(
                                        FailureStage.Synthesis,
                                        0,
                                        sentenceTotal,
                                        0,
                                        effectiveSplit.size,
                                        0,
                                        0,
                                        effectiveSplit.first().title,
                                        ProgressMath.fraction(0, 0),
                                    )
                                    null
                                } else {
                                    effectiveSplit
                                }
                            }
                        }
                    resolvedPairs?.let { Pair(it, requestContext) }
                }
            }

        val preparedRequest = selectedPairs
        if (preparedRequest == null) {
            return false
        }
        val effectivePairs = preparedRequest.first
        val requestContextData = preparedRequest.second
        // The locale announcement is rebuilt only when the requested locale changes.
        if (requestedLocale != locale) {
            lastSpokenText = DictationDialogs.localeAnnouncement(localeLabels, prefsStore, voiceLabel, locale)
        }
        requestedLocale = locale
        focusType = requestContextData.requestedFocusType
        // A negative preLength starts at input index 0.
        val startIndex = if (preLength < 0) 0 else preLength

        val markers = queue.markers
        queue.utteranceQueue.clear()
        queue.progressTimer.cancel()
        queue.generation += 1
        // A new reading: the pacing's seams start again (its learned speed stays).
        pacing().reset()
        speechStarts.clear()
        rangesReported.clear()
        val mutableState = queue.mutableState
        // A prepared session that has not spoken anything yet keeps its id.
        if (mutableState.value !is PausedState || mutableState.value.spokenCount != 0) {
            queue.sessionId = queue.nextSessionId
            queue.nextSessionId = queue.sessionId + 1
        }
        markers.clear()
        queue.finished = false
        markers.clear()
        queue.chunks = effectivePairs
        queue.sentenceIndex = SentenceIndexing.build(effectivePairs)
        // The search for the start sentence is limited to the first message. For example, with
        // three messages whose first has 3 sentences, firstSentenceOf(1) is 3 and indices 0..2 are
        // searched for inputIndex == startIndex. If none matches, position is 0.
        queue.position =
            if (queue.sentenceIndex.sentences.isNotEmpty()) {
                val lastSentenceOfFirstMessage =
                    (
                        if (queue.chunks.size == 1) {
                            queue.sentenceIndex.sentences.size
                        } else {
                            queue.sentenceIndex.firstSentenceOf(1)
                        }
                    ) - 1
                (0..lastSentenceOfFirstMessage).firstOrNull {
                    queue.sentenceIndex.sentences[it].inputIndex == startIndex
                } ?: 0
            } else {
                0
            }
        queue.announcedIndices.clear()
        queue.announceMode = null
        queue.resumeHint = null
        if (queue.sentenceIndex.sentences.isEmpty()) {
            queue.midMessageStart = false
            queue.pendingRange = null
            mutableState.value = IdleState(queue.sessionId)
        } else {
            val messageIndex = queue.sentenceIndex.messageIndexOf(queue.position)
            // Marks a start that falls inside a message rather than on its first sentence.
            queue.midMessageStart = queue.position != queue.sentenceIndex.firstSentenceOf(messageIndex)
            queue.pendingRange = null
            queue.startSpeaking()
        }
        // Returns false when startSpeaking leaves the state as PlaybackState.
        return state.value !is PlaybackState
    }

    @Synchronized
    fun clearQueueIfDone() {
        // Advancing the counter invalidates any session still being prepared or planned.
        sequenceCounter.next()
        when (uiState.value) {
            is UpdateAction,
            is PausedState,
                -> {
                // Focus is released only from the playing or prepared states. Paused or
                // PlaybackState sessions are only stopped.
                playbackQueue.stop()
                audioFocusHolder.releaseAudioFocus()
            }

            is PausedSessionState, is PlaybackState -> playbackQueue.stop()
            is IdleState -> Unit
        }
    }

    fun stopSpeech() {
        sequenceCounter.next()
        val queue = playbackQueue
        when (uiState.value) {
            is UpdateAction,
            is PausedState,
                -> {
                queue.stop()
                audioFocusHolder.releaseAudioFocus()
            }

            is PausedSessionState, is PlaybackState -> queue.stop()
            is IdleState -> {
                // When the queue is idle, the engine is still told to stop directly.
                voiceEngine?.textToSpeech?.stop()
                // A reading's end (finishAndReset's completed state, which the bar holds) gives way to the cleared one.
                queue.stop()
            }
        }
    }

    /**
     * The read-aloud window's edge resolved (DragRecognizer's resolve step): the session acts on it as
     * PlaybackSession.resolveEdge does for the page type.
     */
    @Synchronized
    fun applySettings(page: PageType) {
        playbackQueue.resolveEdge(page)
    }

    /**
     * Whether the controller is released (DispatchingFunction 6: a released controller reports no word range as
     * current); [release] sets it.
     */
    @JvmField val releasedState: ObservableValue = ObservableValue().apply { value = false }

    /** Releases the controller: speech stops, the audio focus goes, the engine shuts down, and no range is current after. */
    @Synchronized
    fun release() {
        releasedState.value = true
        stopSpeech()
        voiceEngine?.textToSpeech?.shutdown()
        voiceEngine = null
    }

    /** [applySettings] under the name the read-aloud window's holder settles its edge by (ChatState3.pager, ScopedAction 12). */
    fun setPage(page: PageType) = applySettings(page)

    /** The same under the name a message's tap handler settles the edge by (MessageRecordHandler: ChatState3.controller). */
    fun setMode(page: PageType) = applySettings(page)

    /**
     * What a chat's message event asks of the reading (ScopedAction 12): the reading moves to the message's first
     * sentence when the window holds it (Repositioned, RepositionedAcrossMessages); MessageNotInWindow when the
     * message has to be fetched in first; SentenceOutOfRange or SessionInactive (no reading on) else. The message id
     * names the message across accounts and conversations.
     */
    @Synchronized
    @Suppress("UNUSED_PARAMETER")
    fun classify(ownerId: String, messageId: String, conversationId: String): RepositionReason =
        repositionInWindow(0, messageId)

    /** The engine's word-range callbacks checked against the queue (DispatchingFunction 6, onEstimatedRange). */
    @JvmField val rangeTracker: RangeTracker =
        RangeTracker { start, end, utteranceId, isFinal -> playbackQueue.onRangeProgress(start, end, utteranceId, isFinal) }
    /**
     * The engine's callbacks (voiceCallback, registered on the engine once it is up): the utterance
     * it speaks now, the progress each utterance's word ranges reached, and the listener whose
     * onError/onStop are GroupSuspendAdapter kinds 24/25.
     */
    @JvmField val listener: UtteranceListener = UtteranceListener(this)

    var activeUtterance: ActiveUtterance? = null

    /**
     * The reading's pacing (ChunkSeamController over the timing store, prefsStore): the speed learned for the voice
     * the engine speaks in, from the time each chunk took from its start to the next one's start or its own end.
     */
    private var pacingForVoice: ChunkSeamController? = null

    fun pacing(): ChunkSeamController {
        val voice = voiceEngine?.textToSpeech?.voice?.name ?: ""
        return pacingForVoice?.takeIf { it.params.activeVoice.id == voice }
            ?: ChunkSeamController(prefsStore, SpeechSettings(SpeechSettings.SpeechVoice(voice)), ValueProvider { SystemClock.uptimeMillis() })
                .also { pacingForVoice = it }
    }

    /** When each utterance the engine speaks started, at the rate it speaks, until done. */
    @JvmField val speechStarts: MutableMap<String, SpeechStart> = HashMap()

    /** The utterances whose word ranges the engine reports itself (onRangeStart): no estimate goes out for them. */
    @JvmField val rangesReported: MutableSet<String> = HashSet()

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The engine started [utteranceId]: its chunk is the pacing's next seam, and each of its words is reported as
     * spoken (onEstimatedRange, DispatchingFunction 6) at the time WordTimingEstimator gives it at the learned ms per
     * unit, unless the engine reports the chunk's ranges itself.
     */
    fun onUtteranceStarted(utteranceId: String) {
        val chunk = playbackQueue.wordFor(utteranceId) ?: return
        val pacing = pacing()
        val now = SystemClock.uptimeMillis()
        // The rate the engine was given (refreshSettings), so that the speed learned stays the one at 1x.
        val rate = (settingsA.invoke() as PlaybackSettings).speechRate
        pacing.onChunkQueued(chunk, rate, now)
        speechStarts[utteranceId] = SpeechStart(now, rate)
        val onEstimatedRange = DispatchingFunction(this)
        for (word in WordTimingEstimator.estimateWordTimings(chunk.text, currentLocale, rate, pacing.msPerUnit).filterIsInstance<WordTiming>()) {
            mainHandler.postDelayed({ if (utteranceId !in rangesReported) onEstimatedRange.invoke(utteranceId, word.start, word.end) }, word.startMs)
        }
    }

    /** The engine finished [utteranceId]: the chunk is spoken through, and its time since its start a speed sample. */
    fun onUtteranceDone(utteranceId: String) {
        val chunk = playbackQueue.wordFor(utteranceId) ?: return
        pacing().onPlaybackProgress(chunk, speechStarts.remove(utteranceId), chunk.text.length)
        rangesReported.remove(utteranceId)
    }

    @JvmField val progressById: MutableMap<String, Float> = HashMap()

    /** The engine chosen in Settings > Text to speech, else the device's default, as TtsSettingsModel.selectedEngine reads it. */
    private fun selectedEngine(): String? =
        SelectionPreferences(settingsE.context, 1).current() ?: Settings.Secure.getString(settingsE.context.contentResolver, "tts_default_synth")

    /** The package the engine was last made with (null: the device's default engine). */
    private var enginePackage: String? = null

    init {
        startEngine()
    }

    /**
     * The engine is made where the controller starts, and again when another is chosen (speak): the platform's
     * TextToSpeech of the chosen engine on the application context; once it reports success it becomes voiceEngine
     * with the listener registered, a failed start shuts it down and leaves the controller without an engine.
     */
    private fun startEngine() {
        val callback = listener
        val enginePackage = selectedEngine().also { this.enginePackage = it }
        engineStarted.value = null
        var speech: TextToSpeech? = null
        speech =
            TextToSpeech(settingsE.context.applicationContext, { status ->
                val engine = speech
                synchronized(this) {
                    // An engine made before the one chosen since is let go.
                    if (engine == null || enginePackage != this.enginePackage) {
                        engine?.shutdown()
                        return@synchronized
                    }
                    if (status == TextToSpeech.SUCCESS) {
                        engine.setOnUtteranceProgressListener(callback)
                        voiceCallback = callback
                        voiceEngine = TtsEngineWrapper(engine, enginePackage, settingsE.context)
                        refreshSettings()
                    } else {
                        engine.shutdown()
                    }
                    engineStarted.value = status == TextToSpeech.SUCCESS
                }
            }, enginePackage)
    }

    /**
     * Starts reading [texts] aloud with [planner]'s chunks (SuspendCallState is its frame): the prepared synthesis is
     * planned and applied as [speakSuspend] does, with no content check of its own; false when none could be prepared.
     */
    suspend fun startSynthesis(texts: List<String>, locale: Locale, preLength: Int, planner: ChunkPlanner): Boolean {
        val request = SynthesisRequest(synchronized(this) { prepareSynthesis(texts, locale) } ?: return false)
        try {
            return synthesizeAndApply(request.session, texts, preLength, planner)
        } finally {
            synchronized(this) {
                if (sequenceCounter.isCurrent(request.session.first) && uiState.value is PausedState) clearQueueIfDone()
            }
        }
    }
}

/** A prepared synthesis (TtsController.startSynthesis): the generation, engine and locale that [TtsController.prepareSynthesis] gives. */
class SynthesisRequest(@JvmField val session: Triple<Long, TtsEngineWrapper, Locale>)
