package unnamed;

import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.LinkedHashSet;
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
public final class ShareState implements MediaAttachmentState {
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
    /** The manager and chats under the names the rows and the picker read. */
    public final AccountManager accountManager;
    public final List items;
    /** The chat list's load error, when its status is one. */
    public final ErrorPresentation error;
    /**
     * What the share sheet's chat rows take (ListItemContentLambda's ShareScreenUi.targetRow): the
     * sending account's pubkey, which the rows leave out of the member names and titles, and its label.
     */
    public final String primaryText;
    public final String secondaryText;
    public final Sheet sheet;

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
        this.accountManager = manager;
        this.items = chats;
        this.error = status instanceof ErrorPresentation ? (ErrorPresentation) status : null;
        this.primaryText = accountIdHex;
        this.secondaryText = selectedLabel;
        this.sheet = new Sheet(refresh);
    }

    /**
     * The chats' group ids chosen so far (the chat selection's value: a set as the screen starts it, a list
     * once DmAppStateWorker 8 has kept only the loaded chats' ids).
     */
    public final Set getSelectedIds() {
        Object value = chatSelection.getValue();
        if (value instanceof Set) {
            return (Set) value;
        }
        return value instanceof java.util.Collection ? new LinkedHashSet((java.util.Collection) value) : java.util.Collections.emptySet();
    }

    /** A row's tap (ListItemContentLambda's reference): adds the group id or takes it out. */
    public final void toggleSelection(String groupIdHex) {
        LinkedHashSet next = new LinkedHashSet(getSelectedIds());
        if (!next.remove(groupIdHex)) {
            next.add(groupIdHex);
        }
        chatSelection.setValue(next);
    }

    /** The chosen group ids that are still among the account's chats. */
    public final Set eligibleRecipients() {
        LinkedHashSet eligible = new LinkedHashSet();
        for (Object id : getSelectedIds()) {
            if (groupIds.contains(id)) {
                eligible.add(id);
            }
        }
        return eligible;
    }

    public final boolean hasEligibleRecipients() {
        return !eligibleRecipients().isEmpty();
    }

    /**
     * The chat list's reload as the share list's retry reaches it (ActionRefAdapter 24 and 25, the
     * ShareState::retryLoad references of the load-error row, call sheet.hide()): hide runs the chat list's
     * retry (GroupSummary.retry).
     */
    public static final class Sheet {
        public final Function0 retry;

        public Sheet(Function0 retry) {
            this.retry = retry;
        }

        public final void hide() {
            if (retry != null) {
                retry.invoke();
            }
        }
    }

    /** The account switcher's choice (ShareScreen's reference): the chosen label becomes the saved one. */
    public final void chooseAccount(String label) {
        accountState.setValue(label);
    }
}
