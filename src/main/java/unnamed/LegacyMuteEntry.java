/*
 * Immutable record of a mute setting: a key, an account reference, a participant hex string, an
 * optional mute expiry in epoch milliseconds and a restore mode. Equality compares all five
 * fields, and hashCode combines the same fields in the same order.
 */
package unnamed;

public final class LegacyMuteEntry {
    public final String key;
    public final String accountRef;
    public final String localParticipantHex;
    /**
     * May be null. Both equals and hashCode handle null, and hashCode counts it as 0.
     */
    public final Long muteUntilEpochMs;
    public final RestoreMode restoreMode;

    public LegacyMuteEntry(String key, String accountRef, String localParticipantHex, Long muteUntilEpochMs, RestoreMode restoreMode) {
        this.key = key;
        this.accountRef = accountRef;
        this.localParticipantHex = localParticipantHex;
        this.muteUntilEpochMs = muteUntilEpochMs;
        this.restoreMode = restoreMode;
    }

    public final String getAccountRef() {
        return this.accountRef;
    }

    public final RestoreMode getRestoreMode() {
        return this.restoreMode;
    }

    @Override
    public final boolean equals(Object other) {
        boolean t;
        if (this != other) {
            if (!(other instanceof LegacyMuteEntry)) {
                return false;
            }
            LegacyMuteEntry entry = (LegacyMuteEntry) other;
            // These three fields are compared with equals called directly on this instance's
            // values.
            if (!this.key.equals(entry.key) || !this.accountRef.equals(entry.accountRef) || !this.localParticipantHex.equals(entry.localParticipantHex)) {
                return false;
            }
            t = UiUtils.equalsNullSafe(this.muteUntilEpochMs, entry.muteUntilEpochMs);
            // restoreMode is compared with !=, that is, by identity.
            if (!t || this.restoreMode != entry.restoreMode) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The final result is (hash + expiry hash) * 31 + the restoreMode hash, where the expiry
        // hash is 0 when muteUntilEpochMs is null.
        int hash = HashCombiner.mixHash(HashCombiner.mixHash(this.key.hashCode() * 31, 31, this.accountRef), 31, this.localParticipantHex);
        return ((hash + (this.muteUntilEpochMs == null ? 0 : this.muteUntilEpochMs.hashCode())) * 31) + this.restoreMode.hashCode();
    }

    @Override
    public final String toString() {
        // The string labels localParticipantHex as groupIdHex and muteUntilEpochMs as
        // expiryMillis, so those are the names that appear in logs.
        return Formatter2.builderOf("LegacyMuteEntry(key=", this.key, ", accountRef=", this.accountRef, ", groupIdHex=").append(this.localParticipantHex).append(", expiryMillis=").append(this.muteUntilEpochMs).append(", restoreMode=").append(this.restoreMode).append(")").toString();
    }

    public final String getLocalParticipantHex() {
        return this.localParticipantHex;
    }

    public final Long getMuteUntilEpochMs() {
        return this.muteUntilEpochMs;
    }

    public final String getKey() {
        return this.key;
    }
}
