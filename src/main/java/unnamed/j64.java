package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The admin transfer picker's menu content (TransferAdminContent 0's PaddedContainer, kind 6): the picker column
 * (TransferAdminContent 1) over the candidates, the search's results and the search text as they read now. Its rows
 * are enabled while none of the group's member changes runs, and a tapped row asks to hand the admin role to that member
 * (ChatController.pickNewAdmin). Reading chosen: the menu hands the picker no flag or callback of its own, so the
 * rows' are the conversation's (the member change state, the transfer), which it holds.
 */
public final class j64 implements Function3 {
    public final Function0 candidates;
    public final ChatController controller;
    public final Function0 searchResults;
    public final Function0 adminName;
    public final byte kind;

    public j64(Function0 candidates, ChatController controller, Function0 searchResults, Function0 adminName, byte kind) {
        this.candidates = candidates;
        this.controller = controller;
        this.searchResults = searchResults;
        this.adminName = adminName;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ChatController controller = this.controller;
        return new TransferAdminContent((List) this.candidates.invoke(), (List) this.searchResults.invoke(),
                (MutableState) this.adminName.invoke(), !controller.isUpdating(), (kotlin.jvm.functions.Function1) member -> {
                    controller.pickNewAdmin(member);
                    return kotlin.Unit.INSTANCE;
                }, controller)
                .invoke(ModifierFactory.INSTANCE, composer, changed);
    }
}
