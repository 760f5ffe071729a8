package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The result of MainActivity's window-background effect (MultiCaseAction kind 6), as the shrinker
 * left its `onDispose {}`: kind 8 captures nothing, so leaving the composition undoes nothing and the
 * window keeps the background last applied.
 */
public final class a6 implements DisposableEffectResult {
    public a6(byte kind) {
    }

    @Override
    public void dispose() {
    }
}
