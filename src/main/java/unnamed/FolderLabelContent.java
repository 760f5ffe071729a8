package unnamed;

import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;

/** The chat folder screens' dismiss (6) and cancel (7) labels, moved out of ActionLabelContent. */
public final class FolderLabelContent implements Function3 {
    public final byte variant;

    public FolderLabelContent(byte b) {
        this.variant = b;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        int intValue = ((Integer) flagsArg).intValue() & 17;
        int i = 0;
        switch (this.variant) {
            case 6:
                RowScope scope7 = (RowScope) scopeArg;
                Composer composer7 = (Composer) composerArg;
                scope7.getClass();
                if (composer7.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.dismiss, composer7), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
            default:
                RowScope scope8 = (RowScope) scopeArg;
                Composer composer8 = (Composer) composerArg;
                scope8.getClass();
                if (composer8.shouldExecute(intValue != 16, intValue & 1)) {
                    TextComposables.text(NotificationUiHelpers.getStringRes(R.string.cancel, composer8), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
        }
    }
}
