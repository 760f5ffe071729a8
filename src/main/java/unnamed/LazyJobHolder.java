package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The slot of a job that is started on demand (SwitchableSuspendLambda's label 16 swaps a new job
 * into it, handing the previous one on).
 */
public final class LazyJobHolder {
    public final AtomicReference jobRef = new AtomicReference();

    /**
     * The cursor's alpha that the blinking job in this slot (JobSwapLambda) writes (1 shown, 0 hidden) and the cursor draw reads
     * (ScopedAction 18; foundation's cursor animation state keeps the two together). Starts hidden.
     */
    public final CursorAlpha alphaAnimation = new CursorAlpha();

    /** A float kept in snapshot state, so the draw that reads it runs again when it changes. */
    public static final class CursorAlpha {
        private final androidx.compose.runtime.MutableFloatState alpha = androidx.compose.runtime.PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);

        public float currentValue() {
            return alpha.getFloatValue();
        }

        public void set(float value) {
            alpha.setFloatValue(value);
        }
    }
}
