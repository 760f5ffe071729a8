/*
 * Drives read-aloud playback over a window of entries: chunks holds the entries, layout flattens
 * their chunks into one list, and currentIndex points into that flat list. Moves that speak go
 * through jumpTo, which stops the engine and advances clock, and publishFromCurrent, which writes
 * chunks through dispatchSegment under ids stamped with clock's reading. Engine callbacks
 * (onWordDone, onRangeProgress, onSynthesisReady, wordFor) parse that id and act only when its
 * number equals clock.current(), so anything queued before the last advance is ignored. State
 * changes are offered to stateFlow as idle, playing, paused, wrapped or restarting states, which
 * the uiState aliases expose.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.collections.IntIterator;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class PlaybackSession {
    // Utterance ids have the form whitenoise.tts.<generation>.<chunk index>.
    public static final Regex TTS_ID_PATTERN = new Regex("whitenoise\\.tts\\.(\\d+)\\.(\\d+)");
    /**
     * Flat index into layout.getChunks(), not into chunks; layout.findMessageIndex maps it to its
     * entry.
     */
    public int currentIndex;
    /**
     * The conversation read and the account it is read for, as the read-aloud window's fetch hands them on
     * (ResultDispatch, when its message joins the reading); the playing states carry it. Null until a fetch names one.
     */
    public GroupKey2 owner;
    /**
     * Raised by one each time replaceWindow swaps in a new window, and carried in the playing,
     * paused, restarting and finishing states.
     */
    public long revision;
    /**
     * Copied into the states built after construction; only setSessionId changes it.
     */
    public long generation;
    public long pendingSince;
    /**
     * When set, onWordDone finishing the current chunk restarts dispatch from the next chunk in
     * Natural mode and clears it; jumpTo and resumeAt clear it too.
     */
    public boolean pendingNaturalAdvance;
    /**
     * Forces the speaker prefix onto the chunk at currentIndex in dispatchSegment; cleared after
     * the first chunk is written, after each finished chunk and whenever the window is reset.
     */
    public boolean announced;
    /**
     * Entry index whose first chunk goes out without a speaker prefix unless announced is set;
     * dispatchSegment also sets it to the entry it has just prefixed.
     */
    public Integer suppressedIndex;
    /**
     * Mode applied when a paused session resumes through applyPendingMode; seekTo and
     * replaceWindow fold new modes into it while paused.
     */
    public SourceType pendingMode;
    /**
     * Entry index where resumeAt paused; applyPendingMode turns an Announce resume inside that
     * same entry into Suppress.
     */
    public Integer lastChapterIndex;
    /**
     * startedAt, scheduledAt and pendingSeekTime hold clock readings; each counts only while it
     * equals clock.current(), so any clock.advance() retires them without clearing them.
     */
    public Long startedAt;
    public Long pendingSeekTime;
    public Long scheduledAt;
    public final SpeechPlayback controller;
    public final TextSink textSink;
    public final ClientSupplier listener;
    /**
     * The writable state: every state the session builds is offered here, and readers take it
     * through the uiState aliases.
     */
    public final MutableStateFlow stateFlow;
    public final StateFlow uiState;
    /**
     * uiState under the names the read-aloud's readers take it by: GroupSyncCoroutine's session.state,
     * MultiActionTask's store.current and ReadMarkerHandler's status.flow (TtsController's store and status).
     */
    public final StateFlow<GroupState> state;
    public final StateFlow current;
    public final StateFlow flow;
    /**
     * One CacheEntry per entry; layout is rebuilt with ComponentNames.of whenever this is
     * reassigned, and each reset empties both together.
     */
    public List<CacheEntry> chunks;
    public TtsQueueProjection layout;
    /**
     * Advanced whenever queued speech is abandoned; its reading stamps utterance ids and edge
     * markers.
     */
    public final SequenceCounter clock;
    /**
     * Holds each chunk as actually written to the engine, looked up by flat index for wordFor and
     * onRangeProgress.
     */
    public final SpanIndex wordCache;
    public final ProgressTracker progressTracker;
    /**
     * TtsController's slots of the session it starts (applyVoiceSelection, prepareSynthesis,
     * repositionInWindow): the id the next session gets, the markers and announced entries it
     * clears, whether it finished, whether it started inside an entry, and a pending seek and
     * range that a reposition drops.
     */
    public long nextSessionId = 1L;
    public final ArrayList markers = new ArrayList();
    public final HashSet<Integer> announcedIndices = new HashSet<>();
    public boolean finished;
    public boolean midMessageStart;
    public Integer pendingSeek;
    public Integer pendingSeekOffset;
    public String pendingSeekMessage;
    public TtsTextRange pendingRange;

    /**
     * Starts idle with an empty window; state, current and flow all alias the same uiState, so
     * readers under any name see one stream.
     */
    public PlaybackSession(SpeechPlayback controller, TextSink textSink, ClientSupplier listener) {
        this.controller = controller;
        this.textSink = textSink;
        this.listener = listener;
        this.stateFlow = new SessionStateFlow(new IdleState(0L, 0, 0, 0, 0, 0, 0, null, 0L, 2047));
        this.uiState = xp2.k(this.stateFlow);
        this.state = this.uiState;
        this.current = this.uiState;
        this.flow = this.uiState;
        this.chunks = oc3.X;
        this.layout = ComponentNames.empty();
        this.clock = new SequenceCounter();
        this.wordCache = new SpanIndex((byte) 2);
        this.progressTracker = new ProgressTracker();
    }

    /**
     * The session as TtsController builds it: the engine it speaks through (read at each call, it
     * is null before the engine is up), the focus type the controller holds (the engine speaks the
     * same in both; only the controller's focus differs) and the call it makes when the session
     * ends or fails (its focus release).
     */
    public PlaybackSession(Function0 engineSource, Function0 focusTypeSource, Function0 onTerminal) {
        // controller and textSink are two separate EngineSpeech wrappers built over the same
        // engineSource.
        this(new EngineSpeech(engineSource), new EngineSpeech(engineSource), new ClientSupplier(0, onTerminal, Function0.class, "invoke", "invoke()Ljava/lang/Object;", 0, (byte) 2));
    }

    /**
     * Refreshes the paused state at index, with SpanIndex.toResult of that chunk as the passage,
     * without speaking.
     */
    public static void publishCurrent(PlaybackSession session, int index) {
        session.publishPaused(index, SpanIndex.toResult((TtsChunk) session.layout.getChunks().get(index)));
    }

    /**
     * Moves to the first chunk of the following entry, announced. Past the last entry, wrap
     * records an edge through onEdgeReached for resolveEdge to settle and leaves playback running;
     * without wrap the session stops and finishes.
     */
    public final MoveResult moveNext(boolean wrap) {
        if (!this.isActive()) {
            return MoveResult.Inactive;
        } else {
            // Entry index of the current chunk; nextChapter is compared with chunks.size(), the
            // entry count, so on entry 2 of 3 the next one, 3, is past the end.
            int chapterIndex = this.layout.findMessageIndex(this.currentIndex);
            int nextChapter = chapterIndex + 1;
            if (nextChapter >= this.chunks.size() && wrap) {
                MoveResult edge = MoveResult.AtNewerEdge;
                this.onEdgeReached(edge);
                return edge;
            } else if (nextChapter >= this.chunks.size()) {
                this.controller.stopPlayback();
                this.finishAndReset();
                return MoveResult.Completed;
            } else {
                this.seekTo(this.layout.getMessageFirstChunkIndex(nextChapter), SourceType.Announce);
                return MoveResult.Moved;
            }
        }
    }

    /**
     * Same as moveNext but steps to the next sentence start; modeFor announces only when that
     * start lies in another entry.
     */
    public final MoveResult moveNextSentence(boolean wrap) {
        if (!this.isActive()) {
            return MoveResult.Inactive;
        } else {
            int nextIndex = this.layout.nextSentenceStart(this.currentIndex);
            if (nextIndex >= this.layout.getChunks().size() && wrap) {
                MoveResult edge = MoveResult.AtNewerEdge;
                this.onEdgeReached(edge);
                return edge;
            } else if (nextIndex >= this.layout.getChunks().size()) {
                this.controller.stopPlayback();
                this.finishAndReset();
                return MoveResult.Completed;
            } else {
                this.seekTo(nextIndex, this.modeFor(nextIndex));
                return MoveResult.Moved;
            }
        }
    }

    /**
     * Marks an edge for this clock reading: startedAt matches clock.current() until the next
     * advance, which is what onWordDone and resolveEdge test.
     */
    public final void onEdgeReached(MoveResult action) {
        this.scheduledAt = null;
        this.startedAt = this.clock.current();
    }

    /**
     * Stops and returns to an empty idle window; advancing clock makes the engine's callbacks for
     * already queued utterances fail parseTargetId.
     */
    public final void reset() {
        this.controller.stopPlayback();
        this.clock.advance();
        this.wordCache.clear();
        this.chunks = oc3.X;
        this.layout = ComponentNames.empty();
        this.currentIndex = 0;
        this.progressTracker.reset();
        this.announced = false;
        this.suppressedIndex = null;
        this.pendingMode = null;
        this.lastChapterIndex = null;
        IdleState idle = new IdleState(this.generation, 0, 0, 0, 0, 0, 0, null, 0L, 2046);
        this.stateFlow.compareAndSet(null, idle);
    }

    /**
     * Answers only while playing and only for the chunk being spoken; ids from an older clock
     * reading or for other chunks give null.
     */
    public final TtsChunk wordFor(String messageId) {
        Integer parsed = this.parseTargetId(messageId);
        if (parsed != null) {
            int targetIndex = parsed.intValue();
            if (this.stateFlow.getValue() instanceof UiStateLoaded && targetIndex == this.currentIndex) {
                return this.wordCache.get(targetIndex);
            }
        }

        return null;
    }

    /**
     * Announce when aheadOf lies in another entry than currentIndex, else Suppress; for example,
     * current in entry 1 and target in entry 2 gives Announce.
     */
    public final SourceType modeFor(int aheadOf) {
        return this.layout.findMessageIndex(aheadOf) != this.layout.findMessageIndex(this.currentIndex) ? SourceType.Announce : SourceType.Suppress;
    }

    /**
     * Appends newly fetched entries to a playing or paused window and returns whether any were
     * added.
     */
    public final boolean mergeFragments(List fragments) {
        GroupState current = (GroupState) this.stateFlow.getValue();
        UiStateLoaded loaded;
        // A UiStateWrapper counts as playing when the state it wraps is UiStateLoaded.
        if (current instanceof UiStateLoaded) {
            loaded = (UiStateLoaded) current;
        } else if (current instanceof UiStateWrapper) {
            GroupState inner = ((UiStateWrapper) current).getInnerState();
            loaded = inner instanceof UiStateLoaded ? (UiStateLoaded) inner : null;
        } else {
            loaded = null;
        }

        boolean wasPlaying = loaded != null || current instanceof PausedSessionState;
        // Keys already in the window; empty keys are left out so they never block an entry.
        HashSet seen = new HashSet();
        for (CacheEntry entry : (Iterable<CacheEntry>) this.chunks) {
            String key = entry.getKey();
            if (key.length() <= 0) {
                key = null;
            }

            if (key != null) {
                seen.add(key);
            }
        }

        List incoming;
        if (wasPlaying) {
            ArrayList kept = new ArrayList();
            incoming = kept;
            Iterator iterator = fragments.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                CacheEntry entry = (CacheEntry) next;
                // Empty-key entries always pass; a key passes only the first time, so repeats of
                // window entries or within fragments are dropped.
                if (entry.getKey().length() == 0 || seen.add(entry.getKey())) {
                    kept.add(next);
                }
            }
        } else {
            incoming = oc3.X;
        }

        // Nothing new, or a session neither playing nor paused, leaves the window untouched.
        if (incoming.isEmpty()) {
            return false;
        } else {
            // Chunk count before the append, so the drop below yields only the new chunks.
            int oldSize = this.layout.getChunks().size();
            this.chunks = ListUtils.plus(this.chunks, incoming);
            this.layout = ComponentNames.of(this.chunks);
            // Here loaded also covers a UiStateWrapper around a playing state.
            if (loaded != null) {
                List newChunks = ListUtils.drop(this.layout.getChunks(), oldSize);
                Long seekTime = this.pendingSeekTime;
                long now = this.clock.current();
                // A pendingSeekTime matching the clock means playback ran off the end after an
                // edge in this clock reading; speaking then continues at the first new chunk.
                if (seekTime != null && seekTime.longValue() == now) {
                    this.pendingSeekTime = null;
                    this.currentIndex = ((TtsChunk) ListUtils.first(newChunks)).getIndex();
                }

                this.publishPlaying(this.currentIndex);
                // Only the new chunks are written; the first nonzero write result goes to
                // onSynthesisReady and stops the loop.
                for (TtsChunk chunk : (Iterable<TtsChunk>) newChunks) {
                    // Ids follow TTS_ID_PATTERN with the current clock reading, so parseTargetId
                    // accepts their callbacks until the next advance.
                    String utteranceId = "whitenoise.tts." + this.clock.current() + "." + chunk.getIndex();
                    int status = this.dispatchSegment(chunk, utteranceId);
                    if (status != 0) {
                        this.onSynthesisReady(utteranceId, status);
                        break;
                    }
                }
            } else {
                // A paused session only refreshes its paused state, so its totals cover the
                // appended entries.
                publishCurrent(this, this.currentIndex);
            }

            return true;
        }
    }

    /**
     * While paused, only moves the position and remembers the mode for the resume: Announce sticks
     * if either the new mode or the pending one is Announce, so Announce then Natural still
     * resumes announced. Seeking to the same index while paused does nothing; otherwise speaking
     * restarts there through jumpTo.
     */
    public final void seekTo(int targetIndex, SourceType mode) {
        if (this.stateFlow.getValue() instanceof PausedSessionState) {
            if (targetIndex == this.currentIndex) {
                return;
            }

            this.currentIndex = targetIndex;
            this.pendingMode = mode != SourceType.Announce && this.pendingMode != SourceType.Announce ? SourceType.Suppress : SourceType.Announce;
            publishCurrent(this, targetIndex);
        } else {
            this.jumpTo(targetIndex, mode);
        }

    }

    /**
     * Abandons everything queued and speaks from index. Announce forces the prefix on the first
     * chunk written; Suppress hides the prefix for index's entry; other modes do neither.
     */
    public final void jumpTo(int index, SourceType mode) {
        this.controller.stopPlayback();
        this.clock.advance();
        this.progressTracker.cancel();
        this.wordCache.clear();
        this.pendingNaturalAdvance = false;
        this.currentIndex = index;
        this.announced = mode == SourceType.Announce;
        this.suppressedIndex = mode == SourceType.Suppress ? Integer.valueOf(this.layout.findMessageIndex(index)) : null;
        this.publishFromCurrent();
    }

    /**
     * Resumes a paused session at the paused state's chunk index, choosing the announcement from
     * pendingMode; does nothing unless paused.
     */
    public final void applyPendingMode() {
        Object value = this.stateFlow.getValue();
        PausedSessionState paused = value instanceof PausedSessionState ? (PausedSessionState) value : null;
        if (paused != null) {
            this.currentIndex = paused.getChunkIndex();
            int chapter = this.layout.findMessageIndex(this.currentIndex);
            Integer lastChapter = this.lastChapterIndex;
            boolean sameChapter = lastChapter != null && chapter == lastChapter.intValue();
            SourceType mode = this.pendingMode;
            // Resuming inside the entry resumeAt paused in is not announced again, so paused in
            // entry 4 and resumed in entry 4 drops Announce to Suppress.
            if (mode == SourceType.Announce && sameChapter) {
                mode = SourceType.Suppress;
            }

            if (mode == SourceType.Announce) {
                this.announced = true;
                this.suppressedIndex = null;
            } else if (mode == SourceType.Suppress) {
                this.announced = false;
                this.suppressedIndex = this.layout.findMessageIndex(this.currentIndex);
            } else {
                // No pending mode, or any other mode, leaves neither announcement nor suppression.
                this.announced = false;
                this.suppressedIndex = null;
            }

            this.pendingMode = null;
            this.publishFromCurrent();
        }
    }

    /**
     * Pauses at index: stops the engine, retires queued callbacks through clock.advance, and
     * publishes a paused state that keeps the passage shown while playing, or null when nothing
     * was playing.
     */
    public final void resumeAt(int index) {
        GroupState current = (GroupState) this.stateFlow.getValue();
        Passage passage;
        if (current instanceof UiStateLoaded) {
            passage = ((UiStateLoaded) current).getPassage();
        } else if (current instanceof UiStateWrapper) {
            GroupState inner = ((UiStateWrapper) current).getInnerState();
            UiStateLoaded loaded = inner instanceof UiStateLoaded ? (UiStateLoaded) inner : null;
            passage = loaded != null ? loaded.getPassage() : null;
        } else {
            passage = null;
        }

        this.controller.stopPlayback();
        this.clock.advance();
        this.progressTracker.cancel();
        this.wordCache.clear();
        this.currentIndex = index;
        // Remembered so a later Announce resume in this entry is downgraded by applyPendingMode.
        this.lastChapterIndex = this.layout.findMessageIndex(index);
        this.pendingNaturalAdvance = false;
        this.pendingMode = null;
        this.publishPaused(this.currentIndex, passage);
    }

    /**
     * Engine callback for a finished utterance; acts only for the current chunk while the state is
     * UiStateLoaded.
     */
    public final void onWordDone(String chunkId) {
        Integer parsed = this.parseTargetId(chunkId);
        if (parsed != null) {
            int index = parsed.intValue();
            if (this.stateFlow.getValue() instanceof UiStateLoaded && index == this.currentIndex) {
                int chapterIndex = this.layout.findMessageIndex(index);
                this.wordCache.removeAt(index);
                int nextIndex = index + 1;
                if (nextIndex < this.layout.getChunks().size()) {
                    // Progress is recorded only when the next chunk stays in the same entry.
                    if (this.layout.findMessageIndex(nextIndex) == chapterIndex) {
                        int chapterStart = this.layout.findMessageIndex(index);
                        // Fraction from the characters before this chunk, its own length and the
                        // entry's total length; for chunks of 10, 20 and 5 characters, finishing
                        // the second passes 10, 20 and 35.
                        float progress = VoiceInteraction.progressFraction(this.charOffsetOf(index), ((TtsChunk) this.layout.getChunks().get(index)).getText().length(), this.chunkLength(chapterStart));
                        this.progressTracker.setLastProgress(progress);
                    }

                    this.currentIndex = nextIndex;
                    this.announced = false;
                    this.publishPlaying(nextIndex);
                    // A requested natural advance restarts dispatch from nextIndex, superseding
                    // what was queued.
                    if (this.pendingNaturalAdvance) {
                        this.pendingNaturalAdvance = false;
                        this.jumpTo(nextIndex, SourceType.Natural);
                    }

                } else {
                    // Last chunk done: with no edge marked in this clock reading the session
                    // finishes; otherwise it records that playback reached the end, for
                    // resolveEdge and mergeFragments to act on.
                    Long started = this.startedAt;
                    long now = this.clock.current();
                    if (started == null || started.longValue() != now) {
                        this.finishAndReset();
                    } else {
                        this.pendingSeekTime = this.clock.current();
                        Long scheduled = this.scheduledAt;
                        long nowAgain = this.clock.current();
                        // If scheduledAt also matches, the playing state is wrapped in
                        // UiStateWrapper, which isActive and mergeFragments still treat as
                        // playing.
                        if (scheduled != null && scheduled.longValue() == nowAgain) {
                            Object value = this.stateFlow.getValue();
                            UiStateLoaded loaded = value instanceof UiStateLoaded ? (UiStateLoaded) value : null;
                            if (loaded != null) {
                                this.stateFlow.compareAndSet(null, new UiStateWrapper(loaded));
                            }
                        }
                    }
                }
            }
        }
    }

    // Adds the speaker prefix where the message is to be announced, then hands the chunk to the text sink.
    public final int dispatchSegment(TtsChunk chunk, String messageId) {
        TtsChunk modified;
        // Each case below sets modified and leaves the labelled block, so the recording steps
        // after it run once.
        build: {
            // A chunk that already carries a sender prefix, or whose entry is skipped, goes out as
            // it is.
            if (chunk.getSenderPrefix() == null) {
                int chapter = this.layout.findMessageIndex(chunk.getIndex());
                CacheEntry ch = (CacheEntry) this.chunks.get(chapter);
                if (!ch.isSkipped()) {
                    // True only for the entry's first chunk.
                    boolean isAnnounced = chunk.getIndex() == this.layout.getMessageFirstChunkIndex(chapter);
                    // A forced announcement applies only to the chunk at currentIndex; any other
                    // chunk can be prefixed only as its entry's first chunk, and otherwise goes
                    // out as a copy$default copy without a prefix.
                    if (!this.announced || chunk.getIndex() != this.currentIndex) {
                        if (!isAnnounced) {
                            modified = TtsChunk.copy$default(chunk, null, 0, null, null, 0L, null, null, 3071);
                            break build;
                        }

                        if (!this.announced) {
                            Integer firstInChapter = this.suppressedIndex;
                            // Without a forced announcement a first chunk stays bare when its
                            // entry is suppressed or shares its group key with the entry before
                            // it, so consecutive entries of one group are prefixed once.
                            if (firstInChapter != null && firstInChapter.intValue() == chapter
                                    || chapter != 0 && StringUtil.isSame(((CacheEntry) this.chunks.get(chapter)).getGroupKey(), ((CacheEntry) this.chunks.get(chapter - 1)).getGroupKey())) {
                                modified = TtsChunk.copy$default(chunk, null, 0, null, null, 0L, null, null, 3071);
                                break build;
                            }
                        }
                    }

                    if (!ws8.t0(ch.getPrefix())) {
                        // Marks this entry as the one last prefixed.
                        this.suppressedIndex = chapter;
                        String prefix = ch.getPrefix().concat(": ");
                        String speakText = Formatter2.format(prefix, chunk.getText());
                        Iterable spans = chunk.getVisibleSpans();
                        ArrayList shifted = new ArrayList(CollectionUtils2.sizeOrDefault(spans, 10));
                        // Visible spans move right by the prefix length: with a 5-character
                        // prefix, span 0..3 becomes 5..8, and the prefix itself is marked as range
                        // 0..5.
                        for (Span span : (Iterable<Span>) spans) {
                            int start = prefix.length() + span.getRange().getStart();
                            int end = prefix.length() + span.getRange().getEnd();
                            shifted.add(Span.withRange(span, new TtsTextRange(start, end)));
                        }

                        // The spoken text joins prefix and chunk text through Formatter2.format;
                        // the copy also carries the shifted spans and the prefix range.
                        modified = TtsChunk.copy$default(chunk, speakText, 0, null, null, 0L, shifted, new TtsTextRange(0, prefix.length()), 2558);
                    } else {
                        modified = TtsChunk.copy$default(chunk, null, 0, null, null, 0L, null, null, 3071);
                    }
                } else {
                    modified = chunk;
                }
            } else {
                modified = chunk;
            }
        }

        int chunkIdx = chunk.getIndex();
        int modifiedLength = modified.getText().length();
        int originalLength = chunk.getText().length();
        // Both the spoken and the original length are recorded, since a prefix makes them differ.
        this.progressTracker.recordChunk(chunkIdx, modifiedLength, originalLength);
        // Cached for wordFor and onRangeProgress; onWordDone removes it once spoken.
        this.wordCache.put(modified);
        // Callers stop writing further chunks on a nonzero result and pass it to onSynthesisReady.
        return ((Number) this.textSink.write(modified, messageId)).intValue();
    }

    /**
     * Turns a write result for the current or a later chunk into a RestartingState through
     * startPlayback, carrying the engine kind, position and progress; ignored unless the state is
     * UiStateLoaded.
     */
    public final void onSynthesisReady(String messageId, int status) {
        Integer parsed = this.parseTargetId(messageId);
        if (parsed != null) {
            int index = parsed.intValue();
            Object value = this.stateFlow.getValue();
            String title = null;
            UiStateLoaded current;
            if (value instanceof UiStateLoaded) {
                current = (UiStateLoaded) value;
            } else {
                current = null;
            }

            if (current != null && index >= this.currentIndex) {
                // -6 and -7 are the engine's network error codes.
                TtsEngineType engine = status != -7 && status != -6 ? TtsEngineType.Synthesis : TtsEngineType.Network;
                int chapterIndex = this.layout.findMessageIndex(index);
                // chapterTotal holds the flat chunk count and chapterTotalSentences the entry
                // count; they fill startPlayback's total and chapterTotal slots.
                int chapterTotal = this.layout.getChunks().size();
                int chapterTotalSentences = this.chunks.size();
                int sentenceIndex = ((TtsChunk) this.layout.getChunks().get(index)).getSentenceIndex();
                int sentenceTotal = ((Number) this.layout.getMessageSentenceCounts().get(chapterIndex)).intValue();
                CacheEntry entry = (CacheEntry) ListUtils.getOrNull(chapterIndex, this.chunks);
                if (entry != null) {
                    title = entry.getTitle();
                }

                // Within the entry the current state shows, progress does not go back: the larger
                // of the state's fraction and this chunk's sentence progress is kept.
                this.startPlayback(engine, index, chapterTotal, chapterIndex, chapterTotalSentences, sentenceIndex, sentenceTotal, title == null ? "" : title,
                        chapterIndex == this.layout.findMessageIndex(current.getChunkIndex()) ? Math.max(current.getProgressFraction(), this.progressOf(index)) : this.progressOf(index));
            }
        }
    }

    /**
     * Empties the window and reports a RestartingState with the given engine kind and position,
     * then notifies the listener.
     */
    public final void startPlayback(TtsEngineType engine, int index, int total, int chapterIndex, int chapterTotal, int sentenceInChapter, int sentencesInChapter, String chapterTitle, float fraction) {
        this.controller.stopPlayback();
        this.clock.advance();
        this.wordCache.clear();
        this.chunks = oc3.X;
        this.layout = ComponentNames.empty();
        this.currentIndex = index;
        this.progressTracker.reset();
        this.announced = false;
        this.pendingMode = null;
        this.lastChapterIndex = null;
        // Takes the engine kind, position, counts, title and fraction, followed by the current
        // generation and revision.
        RestartingState starting = new RestartingState(engine, this.generation, index, total, chapterIndex, chapterTotal, sentenceInChapter, sentencesInChapter, chapterTitle, fraction, this.revision);
        this.stateFlow.compareAndSet(null, starting);
        this.listener.notifyChanged();
    }

    /**
     * Records the end of the window as an idle state: totals are read before the window is
     * cleared, and currentIndex is left one past the last chunk, so 3 entries of 12 chunks give
     * currentIndex 12 with counts 12/12 and 3/3. The engine is not stopped here; callers that
     * interrupt speech call stopPlayback first.
     */
    public final void finishAndReset() {
        this.clock.advance();
        this.wordCache.clear();
        int total = this.layout.getChunks().size();
        int totalChapters = this.chunks.size();
        CacheEntry last = (CacheEntry) ListUtils.lastOrNull(this.chunks);
        String chapterTitle = last != null ? last.getTitle() : null;
        if (chapterTitle == null) {
            chapterTitle = "";
        }

        // Sentence count of the last entry, or 0 for an empty window.
        Integer lastCount = (Integer) ListUtils.lastOrNull(this.layout.getMessageSentenceCounts());
        int totalSentences = lastCount != null ? lastCount : 0;
        this.chunks = oc3.X;
        this.layout = ComponentNames.empty();
        this.currentIndex = total;
        this.progressTracker.reset();
        this.announced = false;
        this.pendingMode = null;
        this.lastChapterIndex = null;
        IdleState idle = new IdleState(this.generation, total, total, totalChapters, totalChapters, totalSentences, totalSentences, chapterTitle, this.revision, 1024);
        this.stateFlow.compareAndSet(null, idle);
        this.listener.notifyChanged();
    }

    /**
     * Only playing, paused and wrapped states count as active.
     */
    public final boolean isActive() {
        GroupState current = (GroupState) this.stateFlow.getValue();
        return current instanceof UiStateLoaded || current instanceof PausedSessionState || current instanceof UiStateWrapper;
    }

    /**
     * Speaks from currentIndex to the window's end: publishes the playing state, then writes each
     * chunk with an id stamped with the current clock reading. An empty window publishes idle
     * instead.
     */
    public final void publishFromCurrent() {
        if (this.layout.getChunks().isEmpty()) {
            IdleState idle = new IdleState(this.generation, 0, 0, 0, 0, 0, 0, null, 0L, 2046);
            this.stateFlow.compareAndSet(null, idle);
        } else {
            // drop skips the chunks before currentIndex, so resuming at chunk 4 writes chunks 4
            // onward.
            Iterable remaining = ListUtils.drop(this.layout.getChunks(), this.currentIndex);
            this.publishPlaying(this.currentIndex);
            for (TtsChunk chunk : (Iterable<TtsChunk>) remaining) {
                String utteranceId = "whitenoise.tts." + this.clock.current() + "." + chunk.getIndex();
                int status = this.dispatchSegment(chunk, utteranceId);
                if (status != 0) {
                    this.onSynthesisReady(utteranceId, status);
                    return;
                }

                // Only the first chunk written can carry a forced announcement.
                this.announced = false;
            }

        }
    }

    /**
     * Both this and publishPlaying build their state from the same counts; the paused state
     * carries passage, the playing one the chunk's own result and owner.
     */
    public final void publishPaused(int index, Passage passage) {
        int chapterIndex = this.layout.findMessageIndex(index);
        CacheEntry ch = (CacheEntry) this.chunks.get(chapterIndex);
        float progress = this.progressOf(index);
        // progressTracker is restarted for this chunk before its fraction is read into the state.
        this.progressTracker.startChunk(ch, chapterIndex, index, progress);
        PausedSessionState paused = new PausedSessionState(this.generation, index, this.layout.getChunks().size(), chapterIndex, this.chunks.size(), ((TtsChunk) this.layout.getChunks().get(index)).getSentenceIndex(), ((Number) this.layout.getMessageSentenceCounts().get(chapterIndex)).intValue(), ((CacheEntry) this.chunks.get(chapterIndex)).getTitle(), this.progressTracker.getFraction(), this.revision, passage);
        this.stateFlow.compareAndSet(null, paused);
    }

    public final void publishPlaying(int index) {
        int chapterIndex = this.layout.findMessageIndex(index);
        CacheEntry ch = (CacheEntry) this.chunks.get(chapterIndex);
        float progress = this.progressOf(index);
        // Same order as publishPaused: tracking restarts before its fraction is read.
        this.progressTracker.startChunk(ch, chapterIndex, index, progress);
        UiStateLoaded loaded = new UiStateLoaded(this.generation, index, this.layout.getChunks().size(), chapterIndex, this.chunks.size(), ((TtsChunk) this.layout.getChunks().get(index)).getSentenceIndex(), ((Number) this.layout.getMessageSentenceCounts().get(chapterIndex)).intValue(), ((CacheEntry) this.chunks.get(chapterIndex)).getTitle(), this.progressTracker.getFraction(), this.revision, SpanIndex.toResult((TtsChunk) this.layout.getChunks().get(index)), this.owner);
        this.stateFlow.compareAndSet(null, loaded);
    }

    /**
     * Sentence-based progress within the entry, from the chunk's sentence index and the entry's
     * sentence count.
     */
    public final float progressOf(int flatIndex) {
        int chapterIndex = this.layout.findMessageIndex(flatIndex);
        return VoiceInteraction.sentenceProgress(((TtsChunk) this.layout.getChunks().get(flatIndex)).getSentenceIndex(), ((Number) this.layout.getMessageSentenceCounts().get(chapterIndex)).intValue());
    }

    /**
     * Engine callback for the character range being spoken; Stale when the id is from an older
     * clock reading, the state is not UiStateLoaded or the id is not the current chunk.
     */
    public final SearchOutcome onRangeProgress(int start, int end, String messageId, boolean isFinal) {
        Integer parsed = this.parseTargetId(messageId);
        if (parsed == null) {
            return SearchOutcome.Stale;
        } else {
            int index = parsed.intValue();
            Object value = this.stateFlow.getValue();
            UiStateLoaded current;
            if (value instanceof UiStateLoaded) {
                current = (UiStateLoaded) value;
            } else {
                current = null;
            }

            if (current == null) {
                return SearchOutcome.Stale;
            } else if (index != this.currentIndex) {
                return SearchOutcome.Stale;
            } else {
                TtsChunk chunk = (TtsChunk) this.layout.getChunks().get(index);
                Passage passage = this.wordCache.computeSpans(chunk, start, end);
                int chapterIndex = this.layout.findMessageIndex(index);
                int chapterOffset = this.charOffsetOf(index);
                int chapterLen = this.chunkLength(chapterIndex);
                float sentenceProg = this.progressOf(index);
                // The range goes to progressTracker with the chunk's character offset in its
                // entry, the entry's length and the sentence progress; its fraction is what gets
                // published.
                this.progressTracker.trackRange(index, start, end, chapterOffset, chapterLen, sentenceProg);
                float progress = this.progressTracker.getFraction();
                Collection words;
                Passage resolved;
                // With no words found, a final callback keeps the passage already shown; a
                // non-final one replaces it with what was found, even if empty or null.
                if ((passage == null || (words = passage.getWords()) == null || words.isEmpty()) && isFinal) {
                    resolved = current.getPassage();
                } else {
                    resolved = passage;
                }

                this.stateFlow.compareAndSet(null, UiStateLoaded.copyWith(current, progress, resolved));
                // VisibleWord when words were found in the range, otherwise FallbackOnly.
                if (passage != null) {
                    Collection found = passage.getWords();
                    if (found != null && !found.isEmpty()) {
                        return SearchOutcome.VisibleWord;
                    }
                }

                return SearchOutcome.FallbackOnly;
            }
        }
    }

    /**
     * Swaps in a freshly fetched window and moves to the entry keyed currentId, if the session is
     * active and that entry, or the sentence resumeIndex within it, is present; otherwise nothing
     * changes and false is returned.
     */
    public final boolean replaceWindow(List freshChunks, String currentId, TargetPosition firstOrLast, Integer resumeIndex) {
        if (currentId.length() <= 0) {
            Return.warn("window replacement needs a concrete target id");
            return false;
        } else {
            GroupState value = (GroupState) this.stateFlow.getValue();
            boolean wasPlaying = value instanceof UiStateLoaded || value instanceof PausedSessionState || value instanceof UiStateWrapper;
            Iterator entries = freshChunks.iterator();
            // Ends as the position of the first entry keyed currentId, or -1 when none is.
            int chapterHit = 0;
            while (true) {
                if (!entries.hasNext()) {
                    chapterHit = -1;
                    break;
                }

                if (UiUtils.equalsNullSafe(((CacheEntry) entries.next()).getKey(), currentId)) {
                    break;
                }

                chapterHit++;
            }

            boolean hit = false;
            if (chapterHit >= 0) {
                // Without resumeIndex the entry alone suffices; with it, the entry must hold a
                // chunk of that sentence index.
                if (resumeIndex == null) {
                    hit = true;
                } else {
                    for (TtsChunk chunk : (Iterable<TtsChunk>) ((CacheEntry) freshChunks.get(chapterHit)).getChunks()) {
                        if (chunk.getSentenceIndex() == resumeIndex.intValue()) {
                            hit = true;
                            break;
                        }
                    }
                }
            }

            if (wasPlaying && hit) {
                // The revision rises only when the window is actually replaced.
                this.revision = this.revision + 1L;
                // Keys are read from the old window before it is replaced, then looked up in the
                // new one, so suppressedIndex and lastChapterIndex follow their entries to new
                // positions or become null.
                String currentKey = this.textAt(this.layout.findMessageIndex(this.currentIndex));
                Integer suppressed = this.suppressedIndex;
                String suppressedKey = suppressed != null ? this.textAt(suppressed.intValue()) : null;
                Integer lastChapter = this.lastChapterIndex;
                String lastKey = lastChapter != null ? this.textAt(lastChapter.intValue()) : null;
                this.chunks = freshChunks;
                this.layout = ComponentNames.of(freshChunks);
                this.suppressedIndex = suppressedKey != null ? this.indexOfId(suppressedKey) : null;
                this.lastChapterIndex = lastKey != null ? this.indexOfId(lastKey) : null;
                int target;
                if (resumeIndex != null) {
                    // Scans flat indices in order for the first chunk of the hit entry with that
                    // sentence index; if none matches, Failures.noSuchElement is called and false
                    // returned.
                    Iterator indices = ArithmeticGuard.indices(this.layout.getChunks()).iterator();
                    do {
                        if (!((IntIterator) indices).hasNext()) {
                            Failures.noSuchElement("Collection contains no element matching the predicate.");
                            return false;
                        }

                        target = ((IntIterator) indices).nextInt();
                    } while (this.layout.findMessageIndex(target) != chapterHit || ((TtsChunk) this.layout.getChunks().get(target)).getSentenceIndex() != resumeIndex.intValue());
                } else {
                    target = this.layout.getMessageFirstChunkIndex(chapterHit);
                    // Without resumeIndex, First picks the entry's first chunk; any other position
                    // picks findChunkStart of the entry's last chunk, so an entry spanning chunks
                    // 5..9 gives 5 or findChunkStart(9).
                    if (firstOrLast != TargetPosition.First) {
                        // The entry's last flat chunk: one before the next entry's first chunk, or
                        // the list's last chunk for the final entry.
                        int end = (chapterHit == this.chunks.size() - 1 ? this.layout.getChunks().size() : this.layout.getMessageFirstChunkIndex(chapterHit + 1)) - 1;
                        target = this.layout.findChunkStart(end);
                    }
                }

                // Staying on the entry that was playing is not announced; moving to another entry,
                // or from an entry with no key, is.
                SourceType mode = currentId.equals(currentKey) ? SourceType.Suppress : SourceType.Announce;
                // A paused session only moves, folding the mode into pendingMode as seekTo does.
                if (value instanceof PausedSessionState) {
                    this.currentIndex = target;
                    this.pendingMode = mode != SourceType.Announce && this.pendingMode != SourceType.Announce ? SourceType.Suppress : SourceType.Announce;
                    publishCurrent(this, target);
                    return true;
                }

                this.jumpTo(target, mode);
                return true;
            }

            return false;
        }
    }

    /**
     * Key of the entry at index, or null when index is out of range or the key is empty.
     */
    public final String textAt(int index) {
        CacheEntry entry = (CacheEntry) ListUtils.getOrNull(index, this.chunks);
        if (entry != null) {
            String key = entry.getKey();
            if (key != null && key.length() > 0) {
                return key;
            }
        }

        return null;
    }

    /**
     * Position of the first entry whose key equals id, or null when none does.
     */
    public final Integer indexOfId(String id) {
        Iterator iterator = this.chunks.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }

            if (UiUtils.equalsNullSafe(((CacheEntry) iterator.next()).getKey(), id)) {
                break;
            }

            index++;
        }

        return index >= 0 ? Integer.valueOf(index) : null;
    }

    /**
     * Total text length of the entry's chunks; the last entry runs to the end of the flat list, so
     * chunks of 10, 20 and 5 characters give 35.
     */
    public final int chunkLength(int chapterIndex) {
        int chapterStart = this.layout.getMessageFirstChunkIndex(chapterIndex);
        int chapterEnd = (chapterIndex == this.chunks.size() - 1 ? this.layout.getChunks().size() : this.layout.getMessageFirstChunkIndex(chapterIndex + 1)) - 1;
        int sum = 0;

        for (int position = chapterStart; position <= chapterEnd; ++position) {
            sum += ((TtsChunk) this.layout.getChunks().get(position)).getText().length();
        }

        return sum;
    }

    /**
     * Characters in the entry before flatIndex; for the third chunk of an entry of 10, 20 and 5
     * characters this is 30.
     */
    public final int charOffsetOf(int flatIndex) {
        int chapterIndex = this.layout.findMessageIndex(flatIndex);
        int chapterStart = this.layout.getMessageFirstChunkIndex(chapterIndex);
        int offset = 0;

        for (int position = chapterStart; position < flatIndex; ++position) {
            offset += ((TtsChunk) this.layout.getChunks().get(position)).getText().length();
        }

        return offset;
    }

    /**
     * Turns an utterance id into its flat chunk index, or null when the id is null, does not match
     * the pattern, carries another clock reading or indexes outside layout's chunks.
     */
    public final Integer parseTargetId(String messageId) {
        if (messageId != null) {
            MatchResult match = TTS_ID_PATTERN.matchEntire(messageId);
            if (match != null) {
                String generationText = (String) ((List) match.getGroupValues()).get(1);
                Long parsedGeneration = StringUtil.parseLong(10, generationText);
                if (parsedGeneration != null) {
                    long gen = parsedGeneration;
                    Integer parsedIndex = StringUtil.parseInt((String) ((List) match.getGroupValues()).get(2));
                    if (parsedIndex != null) {
                        int index = parsedIndex.intValue();
                        // Ids from before the last clock.advance, or past the window's end, which
                        // an emptied window makes every index, are rejected.
                        if (gen == this.clock.current() && index >= 0 && index < this.layout.getChunks().size()) {
                            return parsedIndex;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Settles an edge marked by onEdgeReached, only if no clock advance happened since; the three
     * markers are cleared before acting.
     */
    public final void resolveEdge(PageType choice) {
        Long started = this.startedAt;
        SequenceCounter clock = this.clock;
        long now = clock.current();
        if (started != null && started.longValue() == now) {
            Long seekTime = this.pendingSeekTime;
            long nowAgain = clock.current();
            // True when onWordDone found the last chunk done after this edge.
            boolean reachedEnd = seekTime != null && seekTime.longValue() == nowAgain;
            this.startedAt = null;
            this.scheduledAt = null;
            this.pendingSeekTime = null;
            // The choice is taken by ordinal, so PageType's constant order decides the branch: 0
            // finishes and 1 pauses in place, both only if playback already reached the end; 2
            // seeks to the window's first chunk; 3 stops and finishes.
            int ordinal = choice.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            this.controller.stopPlayback();
                            this.finishAndReset();
                            return;
                        }

                        Failures.unexpectedBranch();
                        return;
                    }

                    this.seekTo(0, this.modeFor(0));
                    return;
                }

                if (reachedEnd) {
                    this.resumeAt(this.currentIndex);
                }
            } else if (reachedEnd) {
                this.finishAndReset();
            }
        }
    }

    // TtsController.kt's names for the members above: the same session under the controller's names.

    public final MutableStateFlow<GroupState> getMutableState() {
        return (MutableStateFlow<GroupState>) this.stateFlow;
    }

    public final int getPosition() {
        return this.currentIndex;
    }

    public final void setPosition(int position) {
        this.currentIndex = position;
    }

    public final SourceType getAnnounceMode() {
        return this.pendingMode;
    }

    public final void setAnnounceMode(SourceType mode) {
        this.pendingMode = mode;
    }

    public final TtsQueueProjection getSentenceIndex() {
        return this.layout;
    }

    public final void setSentenceIndex(TtsQueueProjection layout) {
        this.layout = layout;
    }

    public final ProgressTracker getProgressTimer() {
        return this.progressTracker;
    }

    /**
     * Same as publishCurrent: refreshes the paused state at index without speaking.
     */
    public static void applyPosition(PlaybackSession session, int index) {
        publishCurrent(session, index);
    }

    public final void stop() {
        this.reset();
    }

    /**
     * Pauses at index through resumeAt.
     */
    public final void pauseAt(int index) {
        this.resumeAt(index);
    }

    /**
     * Resumes from a pause through applyPendingMode; a session that is not paused is left as it
     * is.
     */
    public final void resume() {
        this.applyPendingMode();
    }

    /**
     * Speaks from the current position through publishFromCurrent.
     */
    public final void startSpeaking() {
        this.publishFromCurrent();
    }

    /**
     * The entries queued now, as the controller's callers read them (ActionRefAdapter's
     * session.queue): a read-only view of chunks.
     */
    public final List<CacheEntry> queue = new java.util.AbstractList<CacheEntry>() {
        @Override
        public CacheEntry get(int index) {
            // Reads the chunks field at each call, so the view follows every reassignment of the
            // window.
            return chunks.get(index);
        }

        @Override
        public int size() {
            return chunks.size();
        }
    };

    /** The session's id (the states' generation) under TtsController's name. */
    public final long getSessionId() {
        return this.generation;
    }

    public final void setSessionId(long sessionId) {
        this.generation = sessionId;
    }

    /** The utterances handed to the engine and not yet done (dispatchSegment puts, onWordDone removes). */
    public final SpanIndex getUtteranceQueue() {
        return this.wordCache;
    }

    /** The entry the session was paused in (resumeAt), which a resume in the same entry does not announce again. */
    public final Integer getResumeHint() {
        return this.lastChapterIndex;
    }

    public final void setResumeHint(Integer chapterIndex) {
        this.lastChapterIndex = chapterIndex;
    }

    /** Whether the session holds a window of entries to move in. */
    public final boolean hasWindow() {
        return !this.chunks.isEmpty();
    }

    /**
     * New speech settings: the engine takes them for what it speaks next; a playing session stops
     * what it queued with the old ones and pauses at its chunk, to go on from there.
     */
    public final void applySettings(PlaybackSettings settings) {
        this.controller.applySettings(settings);
        // Only a UiStateLoaded session pauses here; other sessions just keep the new settings for
        // later.
        if (this.stateFlow.getValue() instanceof UiStateLoaded) {
            this.resumeAt(this.currentIndex);
        }
    }

    /**
     * Same teardown as startPlayback, with stage reported as the engine kind.
     */
    public final void reportFailure(TtsEngineType stage, int index, int total, int chapterIndex, int chapterTotal, int sentenceInChapter, int sentencesInChapter, String chapterTitle, float fraction) {
        this.startPlayback(stage, index, total, chapterIndex, chapterTotal, sentenceInChapter, sentencesInChapter, chapterTitle, fraction);
    }

    /** The queued entries under the name a fetched page is merged with (MultiAdapter.resolveMessageMatch): the read-only view. */
    public final List<CacheEntry> entries = this.queue;

    /**
     * A fetched page put into the window (MultiAdapter.resolveMessageMatch, TtsController.store):
     * replaceWindow, resuming in the target entry where the options say; false when nothing was put in.
     */
    public final boolean apply(List freshChunks, String currentId, SyncOptions options, Integer resumeIndex) {
        // options.position() decides whether the entry's first chunk or the start found for its
        // last chunk is the target when resumeIndex is null.
        return this.replaceWindow(freshChunks, currentId, options.position(), resumeIndex);
    }
}
