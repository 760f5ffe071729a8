package unnamed;

/**
 * The voice player's shown state as ActionRefAdapter 11 names it: VoicePlaybackState is its one
 * kind, and copy (PlaybackInfo's, DeferredUiAction's name for the same state) is the data class's copy
 * with defaults (a set bit of mask keeps that field: 1 messageId, 2 isPlaying, 4 positionMs,
 * 8 durationMs, 16 speed).
 */
public abstract class AudioPlaybackState extends PlaybackInfo {
    protected AudioPlaybackState(int duration) {
        super(duration);
    }
}
