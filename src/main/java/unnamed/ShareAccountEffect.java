package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.LinkedHashSet;
import java.util.Objects;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The share screen's account effect (kind 1, ShareScreenUi.ShareScreen, keyed on the resolved and the
 * saved label): when the saved account label no longer names a usable account, the label the screen
 * resolved (the first account's) is saved in its place, and the contacts chosen for the other account
 * are let go. The chats chosen stay: only those among the account's chats are sent to
 * (ShareState.eligibleRecipients).
 */
public final class ShareAccountEffect implements Function2 {
    public final MutableState accountState;
    public final String selectedLabel;
    public final MutableState contactSelection;
    public final byte kind;

    public ShareAccountEffect(MutableState accountState, String selectedLabel, MutableState contactSelection, Continuation completion, byte kind) {
        this.accountState = accountState;
        this.selectedLabel = selectedLabel;
        this.contactSelection = contactSelection;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (this.kind != 1) {
            throw new IllegalStateException("ShareAccountEffect: unknown kind " + this.kind);
        }
        if (!Objects.equals(this.accountState.getValue(), this.selectedLabel)) {
            this.accountState.setValue(this.selectedLabel);
            this.contactSelection.setValue(new LinkedHashSet());
        }
        return Unit.INSTANCE;
    }
}
