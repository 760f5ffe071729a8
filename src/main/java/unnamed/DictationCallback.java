/*
 * Serves two unrelated roles over the same four untyped fields. For dictation, onCallbackError
 * turns a recognizer failure into a SpeechController action: finish, fail, retry, or hand off to
 * no-speech handling. Between steps it checks that the event's session is still the active one.
 * For FLAC reading it acts as a seeker: generation goes into the seek map, seekTo loads a
 * seek-table sample number into offset, and getNextPosition reports that offset once.
 */
package unnamed;

import android.util.Log;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.FlacStreamMetadata;

public final class DictationCallback implements PositionSeeker {
    public long generation;
    public long offset;
    public Object source;
    public Object payload;

    public DictationCallback(String key, byte[] data, long generation, long offset) {
        source = key;
        payload = data;
        this.generation = generation;
        this.offset = offset;
    }

    /**
     * Seeker form: length 10 from start 100 gives generation 100 and offset 110.
     */
    public DictationCallback(int length, long start) {
        Preconditions2.checkState(source == null);
        generation = start;
        offset = start + length;
    }

    public void onCallbackError(ErrorCode failure) {
        ErrorCode resolvedFailure;
        ErrorCode noSpeechFailure = ErrorCode.NoSpeech;
        ErrorCode unknownFailure = ErrorCode.Unknown;
        ErrorCode missingPermissionFailure = ErrorCode.PermissionDenied;
        ErrorCode disconnectedFailure = ErrorCode.ProviderDisconnected;
        ErrorCode accessRejectedFailure = ErrorCode.ProviderAccessRejected;
        ConversationDictationTarget request = (ConversationDictationTarget) this.payload;
        long generation = this.generation;
        Log.i("WNDictation", "event=callback_error generation=" + generation + " failure=" + failure.name());
        SpeechController activeSession = (SpeechController) this.source;
        long activeGeneration = this.offset;
        // Events from an older session or generation are dropped here, before anything is resolved
        // or written.
        if (!activeSession.isCurrentSession(activeGeneration, generation)) {
            return;
        }
        Long runnable = activeSession.readyAt;
        // Picks the code to act on. A permission error is replaced by the controller's current
        // failure. No-speech keeps any earlier recorded error, so a no-speech that follows a
        // disconnect still counts as the disconnect.
        if (failure == missingPermissionFailure) {
            resolvedFailure = activeSession.currentFailure();
        } else if (failure == noSpeechFailure) {
            ErrorCode previousError = activeSession.lastError;
            resolvedFailure = previousError == null ? failure : previousError;
        } else {
            resolvedFailure = failure;
        }
        // Rechecked after the controller calls above and before lastError is written.
        if (!activeSession.isCurrentSession(activeGeneration, generation)) {
            return;
        }
        activeSession.lastError = resolvedFailure;
        DictationSession.resetRecognizer(activeSession);
        // Once stopped, a transcript that is not blank is kept: no-speech or disconnect then
        // completes the session instead of failing it.
        if (activeSession.isStopped() && !TextChecks.isBlank(activeSession.getTranscript())
                && (resolvedFailure == noSpeechFailure || resolvedFailure == disconnectedFailure)) {
            activeSession.completeSession(activeGeneration, request);
            return;
        }
        if (activeSession.isStopped()) {
            activeSession.failOrFinish(activeGeneration, request, resolvedFailure);
            return;
        }
        // These branches test the raw failure, not the resolved one, so a permission error takes
        // the permission path whatever currentFailure returned.
        if (failure == noSpeechFailure) {
            activeSession.handleNoSpeech(activeGeneration, request, runnable);
            return;
        }
        if (failure == missingPermissionFailure) {
            long currentOffset = this.offset;
            boolean accessGranted;
            // accessChecker may throw. The session then fails as Unknown, but only if its id is
            // still the active one.
            try {
                accessGranted = ((Boolean) activeSession.accessChecker.invoke(request.accountRef, request.groupIdHex)).booleanValue();
            }
            catch (RuntimeException ex) {
                Long capturedOffset;
                if ((capturedOffset = activeSession.getState().getActiveId()) != null && capturedOffset.longValue() == currentOffset) {
                    activeSession.failOrFinish(currentOffset, request, unknownFailure);
                }
                return;
            }
            // Each later step rechecks that this session is active and not stopped, because the
            // calls above ran controller code.
            Long currentState = activeSession.getState().getActiveId();
            if (currentState == null || currentState.longValue() != currentOffset || activeSession.isStopped()) {
                return;
            }
            // Access refused: nothing is retried, and the outcome is left to cancelIfNotTracked.
            if (!accessGranted) {
                activeSession.cancelIfNotTracked();
                return;
            }
            ErrorCode missingPermission = null;
            try {
                // An unavailable scheduler fails as ProviderUnavailable. An access-rejected
                // failure is cleared, so it falls through to the retry below instead of failing.
                if (!activeSession.scheduleTimeout.isAvailable()) {
                    missingPermission = ErrorCode.ProviderUnavailable;
                }
                else {
                    missingPermission = activeSession.currentFailure();
                    if (missingPermission == accessRejectedFailure) {
                        missingPermission = null;
                    }
                }
            }
            catch (RuntimeException ex) {
                missingPermission = unknownFailure;
            }
            Long latestState = activeSession.getState().getActiveId();
            if (latestState == null || latestState.longValue() != currentOffset || activeSession.isStopped()) {
                return;
            }
            if (missingPermission != null) {
                activeSession.failOrFinish(currentOffset, request, missingPermission);
                return;
            }
            // Only one permission retry is scheduled. finalizing marks that it was scheduled, and
            // a later permission failure while it is set fails with ProviderAccessRejected.
            activeSession.lastError = accessRejectedFailure;
            if (activeSession.finalizing) {
                activeSession.failOrFinish(currentOffset, request, accessRejectedFailure);
                return;
            }
            activeSession.finalizing = true;
            activeSession.scheduleRetry(currentOffset, request, 500L, "permission");
            return;
        }
        if (failure == disconnectedFailure) {
            long disconnectedOffset = this.offset;
            int retryCount = activeSession.retryCount;
            // Disconnect retries take their delay from RETRY_DELAYS_MS by attempt. retryCount 0, 1
            // and 2 use those entries and increment the count; the fourth disconnect, at
            // retryCount 3, fails.
            if (retryCount >= 3) {
                activeSession.failOrFinish(disconnectedOffset, request, disconnectedFailure);
                return;
            }
            long retryDelay = DictationSession.RETRY_DELAYS_MS[retryCount];
            activeSession.retryCount = retryCount + 1;
            activeSession.scheduleRetry(disconnectedOffset, request, retryDelay, "provider_disconnected");
            return;
        }
        // For any other failure, a transcript that is not blank is finished as a partial result.
        // With nothing heard, the failure goes to delayScheduler with false.
        if (!TextChecks.isBlank(activeSession.getTranscript())) {
            activeSession.finishWithPartial(activeGeneration, request);
            return;
        }
        activeSession.delayScheduler(this.offset, request, resolvedFailure, false);
    }

    @Override
    public long getNextPosition(ExtractorInput input) {
        // For example, offset 100 returns -102 and clears offset to -1, so the next call returns
        // -1. Offset 0 gives -2, which stays distinct from -1.
        long currentPosition = this.offset;
        if (currentPosition < 0L) {
            return -1L;
        }
        this.offset = -1L;
        // A pending position is reported once, encoded as a negative value
        return -(currentPosition + 2L);
    }

    @Override
    public SeekableSource createSeekMap() {
        // generation must be set (not -1) before a seek map is built, because it is passed into
        // the map.
        Preconditions2.checkState(this.generation != -1);
        return new SeekableTimeMap((FlacStreamMetadata) this.source, this.generation, (byte) 1);
    }

    @Override
    public void seekTo(long offset) {
        long[] samplePositions = (long[]) ((FlacStreamMetadata.SeekTable) this.payload).pointSampleNumbers;
        // The parameter shadows the field. The table's sample numbers are searched for the
        // argument, and the chosen entry is written to the field as the position getNextPosition
        // reports next.
        int index = DefaultStringValue.floorIndex(samplePositions, offset, true);
        this.offset = samplePositions[index];
    }

    public DictationCallback() {}

    // The callback form's fields under the names SpeechController sets them by (the session is
    // offset, the controller source, the request payload); MultiTask 2's onError is onCallbackError.

    public SpeechController getController() {
        return (SpeechController) this.source;
    }

    public void setController(SpeechController controller) {
        this.source = controller;
    }

    public long getSessionId() {
        return this.offset;
    }

    public void setSessionId(long sessionId) {
        this.offset = sessionId;
    }

    public ConversationDictationTarget getRequest() {
        return (ConversationDictationTarget) this.payload;
    }

    /** The request under the results handler's name (ActionLambda 9). */
    public ConversationDictationTarget getTarget() {
        return (ConversationDictationTarget) this.payload;
    }

    public void setRequest(ConversationDictationTarget request) {
        this.payload = request;
    }

    public void onError(ErrorCode failure) {
        onCallbackError(failure);
    }
}
