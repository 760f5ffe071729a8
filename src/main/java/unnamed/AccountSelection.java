package unnamed;

import java.util.List;

/**
 * What ForwardScreenUtils.buildForwardMembers returns: the chat's members that can be picked (ValueHolder rows:
 * id, npub, display name, NIP-05, contact name; empty while the chat is locked) and whether the chat is unlocked.
 */
public final class AccountSelection {
    public final List members;
    public final boolean unlocked;

    public AccountSelection(List members, boolean unlocked) {
        this.members = members;
        this.unlocked = unlocked;
    }
}
