package unnamed;
import kotlinx.coroutines.flow.StateFlowKt;

import dev.ipf.marmotkit.AppMessageRecordFfi;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Holds the selected message key for a TTS window and runs at most one fetch job at a time. The
 * job is tagged with a session number from sessionCounter.
 */
public final class TtsWindowController extends ChatState3 {

    public final TtsController controller;

    public final CoroutineScope scope;

    public final ServiceFunctionAdapter source;

    public final MutableStateFlow _messageFlow;

    public final StateFlow messageFlow;

    public final MutableStateFlow _messageKeyFlow;

    public final StateFlow messageKeyFlow;

    public final SessionHelper edgeLoadState;

    public final SequenceCounter sessionCounter;

    /**
     * sessionCounter under the name a fetch's check reads it by (FetchJob's NegatableCheck: whether the fetch's
     * generation is still the current one, contains = isCurrent).
     */
    public final SequenceCounter selection;

    public Deferred fetchJob;

    /**
     * The edge load's side (DispatchingFunction kind 7, the reference to startEdgeLoad that edgeLoadState calls):
     * clock is sessionCounter, whose current value the load is started under (now()), so a reset outdates it as it
     * does a fetch; state is _messageFlow, which the load marks with its direction as startFetch does; job is the
     * running edge load.
     */
    public final SequenceCounter clock;

    public final CounterState state;

    public Job job;

    public boolean fetching;

    public MessageKey messageKey;

    public boolean atLatest;

    public String currentMessageId;

    public TtsWindowController(TtsController controller, CoroutineScope scope, ServiceFunctionAdapter source) {
        super(controller);
        controller.getClass();
        this.controller = controller;
        this.scope = scope;
        this.source = source;
        MutableStateFlow unwrapped = StateFlowKt.MutableStateFlow(null);
        this._messageFlow = unwrapped;
        this.messageFlow = CoroutineBuilders.asStateFlow(unwrapped);
        MutableStateFlow unwrapped2 = StateFlowKt.MutableStateFlow(null);
        this._messageKeyFlow = unwrapped2;
        this.messageKeyFlow = CoroutineBuilders.asStateFlow(unwrapped2);
        this.sessionCounter = new SequenceCounter();
        this.selection = this.sessionCounter;
        this.clock = this.sessionCounter;
        this.state = new CounterState(unwrapped);
        this.completion = this.state;
        this.ttsController = controller;
        this.atLatest = true;
        CoroutineBuilders.launch(scope, null, null, new CoroutineStateMachine(this, null, (byte) 25), 3);
        this.edgeLoadState = new SessionHelper(new EdgeCallback(this, (byte) 0), new EdgeCallback(this, (byte) 1), new DispatchingFunction(3, this, TtsWindowController.class, "startEdgeLoad", "startEdgeLoad(Ldev/ipf/whitenoise/android/audio/tts/TtsConversationSource;Ldev/ipf/whitenoise/android/audio/tts/TtsHistoryDirection;Ldev/ipf/whitenoise/android/audio/tts/TtsWindowSentenceTarget;)V", 0, (byte) 7), new EdgeCallback(this, (byte) 2), (byte) 28);
        super.selection = this.edgeLoadState;
    }

    /**
     * Advances sessionCounter first, so a fetch already holding the old number is outdated before
     * it is cancelled. Keeps messageKey; clear() drops that as well.
     */
    public final void reset() {
        this.sessionCounter.next();
        Deferred job = this.fetchJob;
        if (job != null) {
            job.cancel(null);
        }
        this.fetchJob = null;
        this.fetching = false;
        this.active = false;
        this.keepState = false;
        this._messageFlow.setValue(null);
    }

    public final void select(String groupId, String messageId) {
        MessageKey state;
        messageId.getClass();
        String firstMessageId = null;
        // Null or blank ids count as missing, and either one missing makes select() behave as
        // clear().
        if (groupId == null || StringUtils.isBlank(groupId)) groupId = null;
        String selectedGroupId = groupId;
        if (StringUtils.isBlank(messageId)) messageId = null;
        String selectedMessageId = messageId;
        TtsController lock = this.controller;
        long currentGeneration = lock.currentUiState().getGeneration();
        if (selectedGroupId == null || selectedMessageId == null) {
            clear();
        } else {
            reset();
            // The key is tagged with the controller's current generation. startFetch refuses to
            // run once that generation changes.
            state = new MessageKey(selectedGroupId, selectedMessageId, currentGeneration);
            MutableStateFlow keyState = this._messageKeyFlow;
            keyState.getClass();
            // The key flow and the messageKey field are always replaced.
            keyState.setValue(state);
            this.messageKey = state;
            MessageBundle selectedBundle = (MessageBundle) this.source.dispatch(selectedGroupId, selectedMessageId);
            if (selectedBundle == null) {
                firstMessageId = null;
            } else {
                AppMessageRecordFfi firstRecord = (AppMessageRecordFfi) ListUtils.firstOrNull(selectedBundle.getRecords());
                if (firstRecord == null) {
                    firstMessageId = null;
                } else {
                    firstMessageId = firstRecord.getMessageIdHex();
                }
            }
            // Null bundle or empty records give false. Otherwise true only when the first record's
            // id equals the head of the controller's queued ids.
            this.atLatest = firstMessageId != null && firstMessageId.equals(ListUtils.firstOrNull(lock.getQueuedMessageIds()));
            this.currentMessageId = firstMessageId;
        }
        return;
    }

    public final void clear() {
        reset();
        this.messageKey = null;
        this._messageKeyFlow.setValue(null);
        this.atLatest = true;
        this.currentMessageId = null;
        return;
    }

    /**
     * Reads on from a message that is not in the window (ScopedAction 12, when the controller finds it outside): the
     * window selects the message and fetches it in, sent at recordedAt (the record's seconds; the fetch matches the
     * reading's milliseconds), to be read from its first sentence; false when the fetch does not start (see startFetch).
     */
    @Override
    public final boolean markPlayed(String ownerId, long recordedAt, String messageId, String conversationId) {
        select(conversationId, messageId);
        return startFetch(0, recordedAt * 1000L, conversationId, ownerId);
    }

    /**
     * As markPlayed, in the group of the window's current key, from the tapped sentence: false with no key or when the
     * fetch does not start.
     */
    @Override
    public final boolean resumeAt(int sentenceIndex, long recordedAt, String messageId, String senderId) {
        MessageKey key = this.messageKey;
        if (key == null) {
            return false;
        }
        select(key.groupId, messageId);
        return startFetch(sentenceIndex, recordedAt * 1000L, key.groupId, senderId);
    }

    /**
     * Returns false for no key, a stale generation, a negative index or an inactive playback
     * queue. In the last case reset() has already cancelled the previous fetch.
     */
    public final boolean startFetch(int sentenceIndex, long timestamp, String conversationGroupId, String voiceId) {
        boolean newQueued;
        conversationGroupId.getClass();
        voiceId.getClass();
        MessageKey currentState = this.messageKey;
        if (currentState != null && currentState.generation == this.controller.currentUiState().getGeneration() && sentenceIndex >= 0) {
            reset();
            // Taken after reset(), so this number is newer than any cancelled job's.
            long gen = this.sessionCounter.next();
            TtsController controllerLock = this.controller;
            synchronized (controllerLock) {
                PlaybackSession queueState = controllerLock.playbackQueue;
                SequenceCounter clock = queueState.clock;
                if (!queueState.isActive()) {
                    newQueued = false;
                } else {
                    queueState.scheduledAt = clock.sequence.get();
                    queueState.startedAt = clock.sequence.get();
                    newQueued = true;
                }
            }
            if (newQueued) {
                this.fetching = true;
                this.active = true;
                this.keepState = true;
                TtsController queuedListLock = this.controller;
                List selected;
                synchronized (queuedListLock) {
                    selected = queuedListLock.playbackQueue.chunks;
                }
                CacheEntry lastCacheEntry = (CacheEntry) ListUtils.lastOrNull(selected);
                long firstTs = lastCacheEntry == null ? 0L : lastCacheEntry.timestampMs;
                // Unsigned comparison against the last chunk's timestamp. Example: 5 vs 10 gives
                // Older. With no chunks firstTs is 0, so the result is always Newer.
                ResultListener direction = Long.compareUnsigned(timestamp, firstTs) < 0 ? ResultListener.Older : ResultListener.Newer;
                MutableStateFlow state3 = this._messageFlow;
                ErrorState2 errorState = new ErrorState2(direction);
                state3.getClass();
                // reset() just set this flow to null, so the compareAndSet normally succeeds.
                state3.compareAndSet(null, errorState);
                Deferred job = CoroutineBuilders.async(this.scope, null, null, new FetchJob(conversationGroupId, timestamp, this, gen, currentState, sentenceIndex, voiceId, direction, null), 3);
                this.fetchJob = job;
                return true;
            }
        }
        return false;
    }

    /**
     * The edge load's end (DragRecognizer's resolve step): completion is state, which the step clears or fails;
     * ttsController is controller, whose session the step resolves the edge of.
     */
    public final CounterState completion;

    public final TtsController ttsController;

    /**
     * The read-aloud queue that the edge load plans its window against (SuspendTask2 4 hands the planner a reference
     * to its queuedMessagesSnapshot, read whenever the planner calls it): the controller's playback queue.
     */
    public TtsController getMessageQueue() {
        return controller;
    }

    /**
     * Runs the edge load's planned step (SuspendTask2 4) on the window's scope under the generation the load started
     * with: a reset or a new fetch in between outdates it, as it does a fetch.
     */
    public WindowScheduler getScheduler() {
        return new WindowScheduler(sessionCounter, scope);
    }

    /** The same scheduler under the name a fetch posts its result's dispatch to (FetchJob: post under its request). */
    public WindowScheduler getTasks() {
        return getScheduler();
    }
}
