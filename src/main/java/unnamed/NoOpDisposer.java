package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * What an effect answers when it registered nothing, so that its caller can still dispose it: kind 3
 * is StateLambda 3's lifecycle effect with no owner, kind 7 MultiStepFunction 24's back handler with
 * no dispatcher. Disposing it has nothing to undo. StaticDisposer is this answer under StateMachineTask's name.
 */
public class NoOpDisposer implements DisposableEffectResult {
    public final byte kind;

    public NoOpDisposer(byte kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        // Nothing was registered, so nothing is unregistered.
    }
}
