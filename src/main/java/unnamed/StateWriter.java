package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A text field's change handler that writes the new value into its state (BackupScreenContent: kind 1 the passphrase,
 * kind 2 its confirmation): ValueUpdater under the name its caller builds.
 */
public final class StateWriter extends ValueUpdater {
    public StateWriter(MutableState state, byte kind) {
        super(state, kind);
    }
}
