package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The read-aloud controller's state as the playback interruption reads it (ThunkAction 12 hands kind 0
 * to PlaybackBinding as its stateSource): the GroupState that the controller shows now (UiStateLoaded
 * while it reads, PausedSessionState while paused).
 */
public final class TtsCallbackAdapter implements Function0 {
    public final TtsController controller;
    public final byte kind;

    public TtsCallbackAdapter(TtsController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.controller.currentUiState();
    }
}
