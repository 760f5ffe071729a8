package unnamed;

import dev.ipf.marmotkit.AppGroupRecordFfi;
import dev.ipf.marmotkit.ChatConversationKindFfi;
import kotlin.jvm.functions.Function1;

/**
 * A chat's generated title (ShareScreenUi, for a chat with no title of its own): the same seven
 * values and rule as ChatEditPolicy.resolveTitle, which it hands on to.
 */
public final class GroupTitles {
    private GroupTitles() {
    }

    public static String fallbackTitle(AppGroupRecordFfi group, String otherMember, int memberCount, Function1 nameOf, FlowHandler strings,
            ChatConversationKindFfi kind, boolean activeAccountIsSoleMember) {
        return ChatEditPolicy.resolveTitle(group, otherMember, memberCount, nameOf, strings, kind, activeAccountIsSoleMember);
    }
}
