package unnamed;

import java.util.Objects;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The voice message player's settings and shown state, as the speed button (ActionRefAdapter 11,
 * VoiceBubbleKt's cycleSpeed) names them: the speeds it steps through, the speed chosen now, and the
 * state the bubbles show. VoicePlaybackController, the player, reads the speed from here and shows
 * its state in the same flow.
 */
public final class AudioPlayback {
    /** The speeds that the speed button steps through, normal first (ActionRefAdapter 11 searches three). */
    public static final float[] speeds = {1f, 1.5f, 2f};
    public static float currentSpeed = speeds[0];
    public static final MutableFlowState<VoicePlaybackState> state = new MutableFlowState<>(new VoicePlaybackState());
    /** The player the settings apply to, made ready before a setting changes. */
    public static final Engine engine = new Engine();
    /** The same player set-up, as DeferredUiAction 6 (a voice bubble's seek) makes it ready. */
    public static final Engine initializer = engine;
    /** The settings' one object (DeferredUiAction 6 reads it before the state). */
    public static final AudioPlayback INSTANCE = new AudioPlayback();

    private AudioPlayback() {
    }

    /** Sets the player to currentSpeed while it plays (a paused player takes it when it starts again). */
    public static void applySpeed() {
        VoicePlaybackController.applySpeed();
    }

    public static final class Engine {
        /** VoicePlaybackController sets itself up (its player state, its progress scope) when its class loads. */
        public final void ensureReady() {
            Objects.requireNonNull(VoicePlaybackController.INSTANCE);
        }

        /** ensureReady under DeferredUiAction 6's name. */
        public final void ensure() {
            ensureReady();
        }
    }
}
