package unnamed;

/**
 * The read-aloud engine's word-range check as the controller reads it (DispatchingFunction 6, the
 * controller's onEstimatedRange: TtsController.rangeTracker): a range of the utterance's text is
 * current unless the tracker answers RangeStatus.Stale. The controller's queue answers it
 * (PlaybackSession.onRangeProgress: an old generation, a queue not playing or another chunk is stale).
 */
public interface RangeTracker {
    SearchOutcome track(int start, int end, String utteranceId, boolean isFinal);
}
