package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A merged lambda class over one MutableState. Written here: the
 * dismiss and toggle callbacks whose bodies their callers show: kind 3 flips a Boolean state
 * (BackupScreenContent's passphrase visibility), kinds 24 and 27 close a dialog held open by a
 * Boolean state and kinds 25 and 4 one held open by a non-null value (MediaAutoDownloadSectionsKt's filter dialog,
 * BackupScreenContent's result card, the last a reading chosen). Kind 14 (ImageSearchScreen) is not
 * a dismiss but the copy of foundation's text toolbar reading the state's coordinates, which returns a
 * value where the Kotlin callers of this class take () -> Unit: it throws with the unwritten kinds.
 * Kinds 6 and 7 (AccountActionsContent's sign-out and wipe) run the callback that the state holds (its latest,
 * as rememberUpdatedState keeps it).
 */
public final class StateReadLambda implements Function0<Unit> {
    public final MutableState state;
    public final byte kind;

    public StateReadLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 3:
                state.setValue(!((Boolean) state.getValue()));
                break;
            case 24:
            case 27:
                state.setValue(Boolean.FALSE);
                break;
            case 6:
            case 7:
                ((Function0<?>) state.getValue()).invoke();
                break;
            case 4:
            case 25:
                state.setValue(null);
                break;
            default:
                throw new IllegalArgumentException("no StateReadLambda of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
