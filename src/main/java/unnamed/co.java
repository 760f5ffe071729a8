package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import kotlin.jvm.functions.Function0;

/** An effect's onDispose that runs the release it was built with (kind 12, f3 kind 21: c98 kind 1). */
public final class co implements DisposableEffectResult {
    private final Function0 release;
    private final byte kind;

    public co(Function0 release, byte kind) {
        this.release = release;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        if (kind != 12) {
            throw new IllegalStateException("co: unknown kind " + kind);
        }
        release.invoke();
    }
}
