package unnamed;

import androidx.compose.runtime.Composer;
import dev.ipf.marmotkit.AppGroupMemberRecordFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * A row of the admin transfer picker (TransferAdminContent 1, per search result): the member's name and shortened
 * key as a list row that, while [enabled], hands the member to [onPick] when tapped.
 */
public final class TransferAdminCandidateRow implements Function4 {
    public final boolean enabled;
    public final Function1 onPick;
    public final ChatController controller;

    public TransferAdminCandidateRow(boolean enabled, Function1 onPick, ChatController controller) {
        this.enabled = enabled;
        this.onPick = onPick;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object index, Object item, Object composerArg, Object changed) {
        AppGroupMemberRecordFfi member = (AppGroupMemberRecordFfi) item;
        Composer composer = (Composer) composerArg;
        String key = member.getMemberIdHex();
        Function0 pick = () -> {
            this.onPick.invoke(member);
            return Unit.INSTANCE;
        };
        // painter, following, selected, modifier, long press, copy and trailing content at their defaults
        ChatComposablesKt.UserListItem(this.controller.memberDisplayName(member), IdFormatter.shorten(8, 4, key), key, null,
                null, false, null, null, this.enabled, pick, null, null, null, composer, 0, 0, 0x1CF0);
        return Unit.INSTANCE;
    }
}
