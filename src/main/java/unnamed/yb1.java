package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ChatAppUtils' composable singletons lambda1-lambda10 (kinds 2-11). Only lambda2 (kind 3) is read:
 * the clear button of the chat search field (ConditionalTagLambda, whose click empties the query),
 * which shows the close icon. The other kinds are read by no file and show nothing.
 */
public final class yb1 implements Function2<Composer, Integer, Unit> {
    public final byte kind;

    public yb1(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (kind == 3) {
                ChatListPartsKt.SearchClearIcon(composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
