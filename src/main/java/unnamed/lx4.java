package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A section row over a handler, as a composable lambda (Composer, changed), merged by kind: kind 2
 * (ListenerSetupFunction 0's second row) is the section's input row, each change handed to the handler.
 */
public final class lx4 implements Function2 {
    private final byte kind;
    private final Function1 handler;

    public lx4(Function1 handler, byte kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (kind) {
            case 2:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    SheetSectionRowsKt.InputRow(handler, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("lx4: unknown kind " + kind);
        }
    }
}
