package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A merged lambda class (NAMES.md: the slot classes of kinds 0-28). Written here: the restart of
 * ChatListStates.emptyChatsState, whose (int, Function0) constructor fixes kind 1 (a kind no other
 * caller builds). The other kinds are their callers' and are not written here.
 */
public final class SlotLambda implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final int changed;
    public final Function0 action;

    public SlotLambda(int changed, Function0 onInviteClick) {
        this.kind = 1;
        this.changed = changed;
        this.action = onInviteClick;
    }

    @Override
    public Unit invoke(Composer composer, Integer flags) {
        if (kind == 1) {
            ChatListStates.emptyChatsState(action, composer, IntUtils.updateChangedFlags(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
