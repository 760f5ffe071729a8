package unnamed;

import java.util.List;

/**
 * What the chat list's bulk action does to the selected chats (ChatAppUtils.ChatListScreen picks it from
 * their archived flags; the selection header shows it and DragRecognizer runs it: Archive archives them,
 * Unarchive brings them back).
 */
public enum SelectionArchiveState {
    Archive,
    Unarchive;

    /** Unarchive when every selected chat is archived; a selection with an unarchived chat is archived. */
    public static SelectionArchiveState of(List<Boolean> archivedFlags) {
        if (archivedFlags.isEmpty()) {
            return Archive;
        }
        for (Boolean archived : archivedFlags) {
            if (!archived) {
                return Archive;
            }
        }
        return Unarchive;
    }
}
