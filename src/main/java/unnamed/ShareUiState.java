package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The share screen's remembered states (ShareScreenUi.ShareScreen): the saved account label, the
 * label the screen resolved from it, the selected chats and contacts, and whether the menu and the
 * account switcher are open. The chat selection is its FilterStateHolder's state (DmAppStateWorker 8).
 */
public final class ShareUiState extends FilterStateHolder {
    public final MutableState accountState;
    public final String selectedLabel;
    public final MutableState chatSelection;
    public final MutableState contactSelection;
    public final MutableState menuOpen;
    public final MutableState switcherOpen;

    public ShareUiState(MutableState accountState, String selectedLabel, MutableState chatSelection, MutableState contactSelection,
            MutableState menuOpen, MutableState switcherOpen) {
        super(chatSelection);
        this.accountState = accountState;
        this.selectedLabel = selectedLabel;
        this.chatSelection = chatSelection;
        this.contactSelection = contactSelection;
        this.menuOpen = menuOpen;
        this.switcherOpen = switcherOpen;
    }
}
