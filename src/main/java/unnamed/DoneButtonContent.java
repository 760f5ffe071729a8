/*
 * Draws the photo editor's done control each time the caller invokes it with a composer and change
 * flags, choosing between a spinner and a save button from saving.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The photo editor's done button, inside its round surface (EditorComposables' tool row, kind 8):
 * a spinner while the edited photo is being saved, else a check icon button that saves it (onDone).
 */
public final class DoneButtonContent implements Function2 {
    /**
     * Built once for the class and shared by every instance, so each recomposition gives the icon
     * button the same content lambda rather than a new one.
     */
    private static final ComposableLambdaImpl DONE_ICON =
            new ComposableLambdaImpl(-21594556, false, new VectorIconContent(CheckKt.getCheck(Icons.Filled.INSTANCE), R.string.save));

    public final boolean saving;
    public final Function0 onDone;
    public final byte kind;

    public DoneButtonContent(boolean saving, Function0 onDone, byte kind) {
        this.saving = saving;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the caller reports no change (low two bits equal 2), the composer may skip the body
        // and only jump to the group's end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (saving) {
                // Each branch has its own group key, so when saving flips the spinner and the
                // button replace each other instead of reusing each other's slots.
                composer.startReplaceGroup(-21594557);
                ProgressIndicators.circularProgress(PaddingModifiers.size(Modifier.Companion, 24.0F), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-21594558);
                IconButtons.showIconButton(onDone, null, false, null, null, null, DONE_ICON, composer, 0, 62);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
