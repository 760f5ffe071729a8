package unnamed;

import androidx.compose.runtime.Composer;
import dev.ipf.marmotkit.AppGroupMemberRecordFfi;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A member row's trailing content (MemberRowComposable 0, handed to MemberListItem.render): composes
 * {@link MemberRowTrailingKt#MemberRowTrailing} for the row's member in the chat, marked when selected.
 */
public final class MemberTrailingContent implements Function2<Composer, Integer, Unit> {
    public final ChatController chatController;
    public final AppGroupMemberRecordFfi member;
    public final boolean selected;
    public final byte kind;

    public MemberTrailingContent(ChatController chatController, AppGroupMemberRecordFfi member, boolean selected, byte kind) {
        this.chatController = chatController;
        this.member = member;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The content lambda's own skip: with nothing changed and the group skippable, the content is kept.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            MemberRowTrailingKt.MemberRowTrailing(chatController.admins().contains(member.getMemberIdHex()), selected, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
