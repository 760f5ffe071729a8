package unnamed;

import java.util.Objects;

/**
 * A draft attachment's key in the editor's session store: the account, the group and the
 * attachment id. ChatRecordStore.listEntries answers the keys of its records, its commitPending
 * takes a map from these keys to the attachment's digest, and ShortcutSyncContinuation's draft sync
 * groups the keys by account and group. Keys with the same three values are equal, whichever of
 * the two names (this or vh9) made them.
 */
public class DraftRecord {
    public final Object accountPubkey;
    public final Object groupId;
    public final Object attachmentId;

    public DraftRecord(Object accountPubkey, Object groupId, Object attachmentId) {
        this.accountPubkey = accountPubkey;
        this.groupId = groupId;
        this.attachmentId = attachmentId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DraftRecord)) {
            return false;
        }
        DraftRecord key = (DraftRecord) other;
        return Objects.equals(accountPubkey, key.accountPubkey) && Objects.equals(groupId, key.groupId)
                && Objects.equals(attachmentId, key.attachmentId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(accountPubkey, groupId, attachmentId);
    }

    @Override
    public String toString() {
        return "DraftRecord(accountPubkey=" + accountPubkey + ", groupId=" + groupId + ", attachmentId=" + attachmentId + ")";
    }
}
