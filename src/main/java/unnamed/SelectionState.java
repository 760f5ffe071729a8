package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.collections.EmptyList;

/**
 * Mutable holder of the enabled flag.
 */
public final class SelectionState implements ScreenModel {

    public MultiAdapter listener;

    public boolean enabled;

    /**
     * The forward sheet's signing account (ForwardScreenUtils, kind 25): the accounts offered, the
     * label chosen and the id of the account with that label (null when none has it).
     */
    public Object accounts;

    public Object label;

    public Object accountIdHex;

    public byte kind;

    public SelectionState() {
    }

    public SelectionState(Object accounts, Object label, Object accountIdHex, boolean enabled, byte kind) {
        this.accounts = accounts;
        this.label = label;
        this.accountIdHex = accountIdHex;
        this.enabled = enabled;
        this.kind = kind;
    }

    /**
     * A text selection as it is restored from its saved form (ValueConverter2 9): the selectable texts, decoded with
     * compose-ui's AnnotatedString saver, and the selection over them (null while nothing is selected).
     */
    public final MutableState decorations = mca.a0(EmptyList.INSTANCE);

    public final MutableState selection = mca.a0(null);
}
