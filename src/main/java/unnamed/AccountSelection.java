package unnamed;

import java.util.List;

/**
 * Two shapes under one name. The kept attachment install request and where it came from (PreferenceStore2's
 * selection, ContentUriCollector 0/1: account and source). And what ForwardScreenUtils.buildForwardMembers returns: the chat's members that can be picked (ForwardMemberRow rows:
 * id, npub, display name, NIP-05, contact name; empty while the chat is locked) and whether the chat is unlocked.
 */
public final class AccountSelection {
    public final List members;
    public final boolean unlocked;
    public final AccountInfo account;
    public final RecoveryState source;

    public AccountSelection(List members, boolean unlocked) {
        this.members = members;
        this.unlocked = unlocked;
        this.account = null;
        this.source = null;
    }

    public AccountSelection(AccountInfo account, RecoveryState source) {
        this.members = java.util.Collections.emptyList();
        this.unlocked = false;
        this.account = account;
        this.source = source;
    }
}
