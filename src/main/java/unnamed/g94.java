package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A section row over a listener, as a composable lambda (Composer, changed), merged by kind: kind 23
 * (ListenerSetupFunction 0's first row) is the section's closing row, whose button runs the listener.
 */
public final class g94 implements Function2 {
    private final byte kind;
    private final Function0 listener;

    public g94(Function0 listener, byte kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 23:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SheetSectionRowsKt.CloseRow(listener, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("g94: unknown kind " + kind);
        }
    }
}
