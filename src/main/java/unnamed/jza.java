package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function0;

/** The chat list's confirmation of the chats awaiting it (ChatActionState.chats) under the callers' name. */
public final class jza {
    private jza() {
    }

    public static void a(AccountRepository viewModel, List<ChatListItem> chats, Function0 onConfirm, Function0 onDismiss,
            Modifier modifier, Composer composer, int changed, int defaults) {
        FlowHandler titles = kz1.O0(composer);
        ChatListPartsKt.PendingChatsConfirmation(chats, chat -> ChatListUtils.conversationTitle(chat, viewModel, titles), onConfirm, onDismiss,
                composer, 0);
    }
}
