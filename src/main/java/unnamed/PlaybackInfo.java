package unnamed;

/**
 * The voice player's shown state as DeferredUiAction 6 (a voice bubble's seek) names it: AudioPlaybackState,
 * whose kind is VoicePlaybackState, is this type. duration is the loaded message's duration in milliseconds
 * (VoicePlaybackState.durationMs); copy is the data class's copy with defaults (a set bit of mask keeps that
 * field: 1 messageId, 2 isPlaying, 4 positionMs, 8 durationMs, 16 speed).
 */
public abstract class PlaybackInfo {
    public final int duration;

    protected PlaybackInfo(int duration) {
        this.duration = duration;
    }

    public static VoicePlaybackState copy(PlaybackInfo state, String messageId, boolean isPlaying, int positionMs, int durationMs, float speed, int mask) {
        VoicePlaybackState current = (VoicePlaybackState) state;
        return new VoicePlaybackState(
                (mask & 1) != 0 ? current.messageId : messageId,
                (mask & 2) != 0 ? current.isPlaying : isPlaying,
                (mask & 4) != 0 ? current.positionMs : positionMs,
                (mask & 8) != 0 ? current.durationMs : durationMs,
                (mask & 16) != 0 ? current.speed : speed);
    }
}
