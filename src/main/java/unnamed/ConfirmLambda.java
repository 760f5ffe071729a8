/*
 * Row content for the encrypted backup's create button. It draws BackupButtonLabels.confirmLabel
 * in busy form while the state holds TRUE, and skips the group when the composer permits.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The encrypted backup's create button label (BackupScreenContent, kind 0): BackupButtonLabels.confirmLabel, busy
 * while the backup is being made.
 */
public final class ConfirmLambda implements Function3<RowScope, Composer, Integer, Unit> {
    public final MutableState busy;
    public final byte kind;

    public ConfirmLambda(MutableState busy, byte kind) {
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        int flags = changed;
        // Skipping is possible only when (flags & 17) equals 16. A set bit 0 forces the label to
        // be drawn.
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            // Boolean.TRUE.equals reads a null or non-Boolean state value as not busy.
            BackupButtonLabels.confirmLabel(Boolean.TRUE.equals(busy.getValue()), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
