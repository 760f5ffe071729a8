package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A lambda that writes the value it is handed into one MutableState. Kind 7 (ContentLambda6 1, the
 * auto-download settings): the network type picked on the toggle card goes into the state that
 * opens MediaAutoDownloadSectionsKt's filter dialog for it. StateWriter is the same writer under the name
 * BackupScreenContent builds.
 */
public class ValueUpdater implements Function1<Object, Unit> {
    public final MutableState state;
    public final byte kind;

    public ValueUpdater(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
