package unnamed;

import androidx.compose.material3.SnackbarData;
import kotlin.jvm.functions.Function0;

/**
 * A shown snackbar's Dismiss action (MultiCaseAction's default kind, the copy of material3's SnackbarHost
 * item semantics: live region, Dismiss, pane title): dismisses the snackbar, handled.
 */
public final class hj8 implements Function0 {
    public final SnackbarData target;

    public hj8(SnackbarData target, byte kind) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        target.dismiss();
        return Boolean.TRUE;
    }
}
