/*
 * Renders one snackbar entry as its message text when the composer needs it to run, and otherwise
 * skips its group.
 */
package unnamed;

import androidx.compose.material3.SnackbarData;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A snackbar's content slot (ComposableLambdaImpl kind 0 builds kind 0 over the shown entry): the
 * entry's message as text.
 */
public final class SnackbarTextLambda implements Function2<Object, Object, Unit> {
    public final SnackbarData entry;
    public final byte kind;

    public SnackbarTextLambda(SnackbarData entry, byte kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object c, Object ch) {
        Composer composer = (Composer) c;
        int changed = ((Integer) ch).intValue();
        // Compose's low two bits of changed equal 2 only when the parameters are unchanged and the
        // call may be skipped; any other value, or a composer that still asks for it, runs the
        // body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextComposables.Text(this.entry.getVisuals().getMessage(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 262142);
        } else {
            // Skipping keeps the composer's group structure in step with the last pass, so the
            // earlier text stays on screen.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
