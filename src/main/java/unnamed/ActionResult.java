package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function0;

/**
 * A DisposableEffect's result that runs its release when the effect leaves (CompositeLambda 2: the
 * back callback's unregistration, none when no dispatcher was there to register on).
 */
public final class ActionResult implements DisposableEffectResult {
    public final Function0 release;
    public final byte kind;

    public ActionResult(Function0 release, byte kind) {
        this.release = release;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (this.release != null) {
            this.release.invoke();
        }
    }
}
