package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog's dismissal over the flag that shows it (ImageSearchScreen's preview, avatar URL and
 * emoji picker dialogs, kinds 10, 12 and 13 alike): the flag is cleared, so the dialog closes.
 */
public final class SyncedStateLambda implements Function0 {
    public final MutableState visible;
    public final byte kind;

    public SyncedStateLambda(MutableState visible, byte kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.visible.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
