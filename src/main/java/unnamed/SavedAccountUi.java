package unnamed;

import unnamed.MessageMenuActions.MessageAction;

/**
 * One entry of the message actions menu (ForwardUiKt.ShowMessageActionsMenu): the action, null for
 * Delete, and its label, read back as second to size the menu.
 */
public final class SavedAccountUi {
    public final MessageAction first;
    public final String second;

    public SavedAccountUi(MessageAction first, String second) {
        this.first = first;
        this.second = second;
    }
}
