package unnamed;

import dev.ipf.marmotkit.AccountSummaryFfi;
import java.util.List;
import java.util.Set;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * The chat list's folder membership (ChatAppUtils.ChatListScreen): the lowercased group ids of a folder's chats,
 * by its id, for the active account (f3's case 10, which only the chat list made, moved here).
 */
public final class FolderMembership implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;

    public FolderMembership(AccountRepository viewModel, ChatRepository state, FlowHandler feedback) {
        this.first = viewModel;
        this.second = state;
        this.third = feedback;
    }

    @Override
    public Object invoke(Object arg) {
        AccountRepository viewModel = (AccountRepository) first;
        ChatRepository source = (ChatRepository) second;
        FlowHandler filter = (FlowHandler) this.third;
        String id = (String) arg;
        id.getClass();
        String accountKey = viewModel.getActiveAccountKey();
        MessageSender3 records = viewModel.folderStore;
        Set set;
        // Without an active account the result is the empty set rather than null. A rule that
        // includes archived chats chooses the archived list, otherwise the chats.
        if (accountKey != null) {
            CategoryPrefs record = records.folderFor(accountKey, id);
            List list = record != null && record.includesArchived ? source.archivedChats() : source.chats();
            Sequence sequence = wk1.r0(list);
            Function1<Object, Boolean> predicate = chat -> ((ChatListItem) chat).isMuted();
            Sequence filtered = SequencesKt.filter(sequence, predicate);
            Function1<Object, Object> transform = chat -> ((ChatListItem) chat).groupIdHex;
            Set keys = a98.t0(a98.p0(filtered, transform));
            Set selectedKeys = records.memberIdsFor(accountKey, id);
            AccountSummaryFfi account = viewModel.activeAccount();
            set = SharedHelpers.matchingGroupIds(list, selectedKeys, record, account != null ? account.getAccountIdHex() : null,
                    keys::contains, new TransformingInvoker(viewModel, filter, (byte) 1));
        } else {
            set = null;
        }
        return set == null ? EmptySet.INSTANCE : set;
    }
}
