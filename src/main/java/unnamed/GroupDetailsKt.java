package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The group details screen's file-level members that its actions call. setConfirmed writes a
 * dialog's confirmed flag (a Boolean state, held by delegation).
 */
public final class GroupDetailsKt {
    private GroupDetailsKt() {}

    public static final void setConfirmed(MutableState state, boolean confirmed) {
        state.setValue(Boolean.valueOf(confirmed));
    }
}
