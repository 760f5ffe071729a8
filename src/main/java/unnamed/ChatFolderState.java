/*
 * Immutable snapshot of a folder list and two maps, with value equality over all three fields and
 * a copy helper.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ChatFolderState {

    public final List folders;
    public final Map membership;
    public final Map rules;

    public ChatFolderState(List folders, Map membership, Map rules) {
        this.folders = folders;
        this.membership = membership;
        this.rules = rules;
    }

    /**
     * Each set bit of i keeps the current field in place of the argument: bit 1 keeps folders, bit
     * 2 keeps membership and bit 4 keeps rules. For example, i = 5 keeps folders and rules and
     * takes map as membership.
     */
    public static ChatFolderState copy(ChatFolderState state, List list, Map map, Map map2, int i) {
        if ((i & 1) != 0) {
            list = state.folders;
        }
        if ((i & 2) != 0) {
            map = state.membership;
        }
        if ((i & 4) != 0) {
            map2 = state.rules;
        }
        return new ChatFolderState(list, map, map2);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatFolderState)) {
            return false;
        }
        ChatFolderState otherState = (ChatFolderState) obj;
        return this.folders.equals(otherState.folders) && this.membership.equals(otherState.membership) && this.rules.equals(otherState.rules);
    }

    public final int hashCode() {
        // Computed as (folders * 31 + membership) * 31 + rules, which is consistent with equals
        // comparing the same three fields.
        int result = (this.membership.hashCode() + (this.folders.hashCode() * 31)) * 31;
        return this.rules.hashCode() + result;
    }

    public final String toString() {
        return "ChatFolderAccountState(folders=" + this.folders + ", membership=" + this.membership + ", rules=" + this.rules + ")";
    }
}
