package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * The confirmed delete of a chat folder (FolderChatUi's delete dialog): the pending folder state
 * (value1) is cleared, then the folder value4 of account value2 is removed from the store value3 with
 * its chats and its rule. Moved unchanged from DispatchedLambda (case 7), where R8 had merged it with
 * other lambdas.
 */
public final class FolderDeleteAction implements Function0 {
    public final byte caseId;
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final Object value4;

    /**
     * caseId comes first here, and flag is accepted but never stored.
     */
    public FolderDeleteAction(byte caseId, Object value2, Object value1, Object value3, Object value4, boolean flag) {
        this.caseId = caseId;
        this.value2 = value2;
        this.value1 = value1;
        this.value3 = value3;
        this.value4 = value4;
    }

    @Override
    public final Object invoke() {
        String str = (String) value2;
        MessageSender3 sender = (MessageSender3) value3;
        SenderConfig config = (SenderConfig) value4;
        ((MutableState) value1).setValue(null);
        if (str != null) {
            String id = config.id;
            String key = MessageSender3.storageKeyFor(str);
            if (key != null) {
                // The lookup, the removal and the save all run under sender.lock, so edits
                // to the same key do not interleave.
                synchronized (sender.lock) {
                    ChatFolderState entries = sender.readState(key);
                    List configs = entries.folders;
                    // Storage is only rewritten when an entry with this id exists.
                    if (!configs.isEmpty()) {
                        boolean found = false;
                        Iterator iterator = configs.iterator();
                        while (iterator.hasNext()) {
                            if (((SenderConfig) iterator.next()).id.equals(id)) {
                                found = true;
                                break;
                            }
                        }
                        if (found) {
                            // Both per-id preference entries are removed before the set is
                            // saved again.
                            sender.prefs.edit().remove(MessageSender3.ruleKey(key, id)).remove(MessageSender3.membersKey(key, id)).apply();
                            ArrayList remaining = new ArrayList<>();
                            // The remaining entries keep their original order.
                            for (Object item : configs) {
                                if (!((SenderConfig) item).id.equals(id)) {
                                    remaining.add(item);
                                }
                            }
                            Map valuesById = CapacityUtils.without(id, entries.membership);
                            Map extrasById = CapacityUtils.without(id, entries.rules);
                            sender.writeState(key, new ChatFolderState(remaining, valuesById, extrasById));
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
