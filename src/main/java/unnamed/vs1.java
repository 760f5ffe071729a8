package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function0;

/**
 * What MultiCaseAction kind 3's DisposableEffect returns: leaving the composition runs the disposer,
 * which is null when nothing was registered (then there is nothing to undo).
 */
public final class vs1 implements DisposableEffectResult {
    public final Function0 disposer;
    public final byte kind;

    public vs1(Function0 disposer, byte kind) {
        this.disposer = disposer;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (disposer != null) {
            disposer.invoke();
        }
    }
}
