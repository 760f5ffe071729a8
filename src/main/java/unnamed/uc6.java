package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The chat list's archive view under the callers' name: the active session's archived chats; a row opens its chat, a long press its menu. */
public final class uc6 {
    private uc6() {
    }

    public static void a(AccountRepository viewModel, Function2 onOpenChat, Function0 onClose, Function0 onArchiveMenu,
            Function2 onArchiveAction, Modifier modifier, Composer composer, int changed) {
        ChatRepository session = viewModel.currentAccount;
        List<ChatListItem> chats = session != null ? session.archivedChats() : Collections.emptyList();
        FlowHandler titles = kz1.O0(composer);
        ChatListPartsKt.ArchivedChats(viewModel, session, chats, chat -> ChatListUtils.conversationTitle(chat, viewModel, titles), chat -> {
            onOpenChat.invoke(chat, null);
            return Unit.INSTANCE;
        }, onClose, composer, 0);
    }
}
