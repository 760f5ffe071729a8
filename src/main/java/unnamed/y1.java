package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A row's content as a plain composable lambda (kind 18, ShareScreenUi.Badge): the badge's content, composed in
 * the badge's row (its RowScope) under the content colour and text style that Badge provides around it.
 */
public final class y1 implements Function2 {
    public final Function3 content;
    public final byte kind;

    public y1(Function3 content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        if (this.kind != 18) {
            throw new IllegalStateException("y1: unknown kind " + this.kind);
        }
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // 6: the row scope is static.
            this.content.invoke(RowScopeInstance.INSTANCE, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
