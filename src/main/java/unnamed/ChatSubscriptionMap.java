package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.LinkedHashMap;

/**
 * The main shell's state that outlives an activity (the application holds one, the shell's view
 * model reads its holders): the open chat and its connection, sync and loading flags, the chat
 * list session of the active account (a SessionCacheEntry), the message cache, the open chats'
 * controllers, and the claim: the session slot and account whose chat list the shell presents.
 * A new claim has its initial connection presentation pending, which the session takes once.
 */
public final class ChatSubscriptionMap {
    public final AccountRepository accountRepository;
    /** The repository that holds the open chats' controllers as its listeners; a dropped one is detached there. */
    public final AccountRepository owner;
    public final MutableState groupState = mca.a0(null);
    public final MutableState connectionState = mca.a0(ChatSubscriptionMap.noConnection());
    public final MutableState syncState = mca.a0(Boolean.FALSE);
    public final MutableState loadingState = mca.a0(Boolean.FALSE);
    public final MutableState sessionState = mca.a0(null);
    public final SnapshotStateMap messageCache = new SnapshotStateMap();
    public final LinkedHashMap cachedValues = new LinkedHashMap();
    public final LinkedHashMap controllers = new LinkedHashMap();
    public boolean pending;
    public boolean claimed;
    public int claimedSlot;
    public String claimedAccountRef;

    public ChatSubscriptionMap(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
        this.owner = accountRepository;
    }

    private static ConnectionState noConnection() {
        return new ConnectionState(null, 0L, null, 0L, null, null, null, 127);
    }

    /** Whether the claim is held for this slot and account, so the shell's state stands for them. */
    public final boolean isAllowed(int slot, String accountRef) {
        return this.claimed && this.claimedSlot == slot && accountRef != null && accountRef.equals(this.claimedAccountRef);
    }

    /** Claims for the slot and account unless another holds the claim; no account claims nothing. */
    public final boolean tryClaim(int slot, String accountRef) {
        if (this.claimed || accountRef == null) {
            return this.isAllowed(slot, accountRef);
        }
        this.claimed = true;
        this.claimedSlot = slot;
        this.claimedAccountRef = accountRef;
        this.pending = true;
        return true;
    }

    /** True once after each new claim: the session shows its initial connection then. */
    public final boolean claimInitialConnectionPresentation() {
        if (!this.pending) {
            return false;
        }
        this.pending = false;
        return true;
    }

    /** Gives the claim up and closes the open chat. */
    public final void releaseClaim() {
        this.claimed = false;
        this.claimedAccountRef = null;
        this.groupState.setValue(null);
        this.resetConnection();
    }

    /** Drops a pending initial presentation and closes the open chat. */
    public final void clearPending() {
        this.pending = false;
        this.groupState.setValue(null);
        this.resetConnection();
    }

    public final void resetConnection() {
        this.connectionState.setValue(ChatSubscriptionMap.noConnection());
        this.syncState.setValue(Boolean.FALSE);
        this.loadingState.setValue(Boolean.FALSE);
    }
}
