package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function0;

/**
 * The share sheet's state (ShareScreenUi.ShareScreen builds it once per change of its inputs): the
 * chats of the selected account with their group ids, the onboarded accounts, the selected label and
 * account id, the chat list's status, generation, source and refresh, the shared text and attachment
 * count, and the screen's remembered states. The status and source are held as the chat list gives
 * them; no file reads them here.
 */
public final class ShareState {
    public final AccountManager manager;
    public final List chats;
    public final Set groupIds;
    public final ArrayList accounts;
    public final String selectedLabel;
    public final String accountIdHex;
    public final Object status;
    public final long generation;
    public final MutableState accountState;
    public final Object source;
    public final Function0 refresh;
    public final String text;
    public final int attachmentCount;
    public final MutableState chatSelection;
    public final MutableState contactSelection;
    public final MutableState menuOpen;
    public final MutableState switcherOpen;

    public ShareState(AccountManager manager, List chats, Set groupIds, ArrayList accounts, String selectedLabel, String accountIdHex,
            Object status, long generation, MutableState accountState, Object source, Function0 refresh, String text, int attachmentCount,
            MutableState chatSelection, MutableState contactSelection, MutableState menuOpen, MutableState switcherOpen) {
        this.manager = manager;
        this.chats = chats;
        this.groupIds = groupIds;
        this.accounts = accounts;
        this.selectedLabel = selectedLabel;
        this.accountIdHex = accountIdHex;
        this.status = status;
        this.generation = generation;
        this.accountState = accountState;
        this.source = source;
        this.refresh = refresh;
        this.text = text;
        this.attachmentCount = attachmentCount;
        this.chatSelection = chatSelection;
        this.contactSelection = contactSelection;
        this.menuOpen = menuOpen;
        this.switcherOpen = switcherOpen;
    }

    /** The account switcher's choice (ShareScreen's reference): the chosen label becomes the saved one. */
    public final void chooseAccount(String label) {
        accountState.setValue(label);
    }
}
