package unnamed;

import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;

/** The app lock screen's unlock button label (ChipRowLambda kind 0). */
public final class UnlockButtonContent implements Function3 {
    public static final UnlockButtonContent INSTANCE = new UnlockButtonContent();

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        RowScope row = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            TextViews.text(ResourceLookup.string(R.string.app_lock_unlock, composer), null, 0L, 0L, null, null, 0L,
                    (TextAlign) null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
