package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A box-with-constraints content by kind: kind 2 is the share sheet's target list (ShareScreenUi.ShareTargetList):
 * ShareScreenUi.ShareTargetColumn over the state and rows, with the weight modifier (all the room left, filled)
 * and the remembered list state.
 */
public final class tz2 implements Function3 {
    public final ShareState state;
    public final List rows;
    public final LazyListState listState;
    public final byte kind;
    /** Kind 7, the delivery choices of a finished dictation (f3 27): the choice shown and the two taps. */
    public final ShareOptions options;
    public final kotlin.jvm.functions.Function0 onPrimary;
    public final kotlin.jvm.functions.Function0 onSecondary;

    public tz2(ShareState state, List rows, LazyListState listState, byte kind) {
        this.state = state;
        this.rows = rows;
        this.listState = listState;
        this.kind = kind;
        this.options = null;
        this.onPrimary = null;
        this.onSecondary = null;
    }

    public tz2(ShareOptions options, kotlin.jvm.functions.Function0 onPrimary, kotlin.jvm.functions.Function0 onSecondary, byte kind) {
        this.state = null;
        this.rows = null;
        this.listState = null;
        this.kind = kind;
        this.options = options;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object scope, Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        if (this.kind == 7) {
            // Paste into the draft is the first choice (onPrimary), sending the second (onSecondary).
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                ShareSheetItems.choices(this.options, this.onPrimary, this.onSecondary, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        if (this.kind != 2) {
            throw new IllegalStateException("tz2: unknown kind " + this.kind);
        }
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ShareScreenUi.ShareTargetColumn(this.state, this.rows, new LayoutWeightElement(1.0f, true), this.listState, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
