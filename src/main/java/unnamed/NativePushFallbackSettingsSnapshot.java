/*
 * Value snapshot for push fallback: the active NotificationSettingsFfi, which may be null, the
 * knownByAccount map, and whether all accounts were read. equals, hashCode and toString cover all
 * three fields, and toString ends through ExceptionFactory.appendAndClose.
 */
package unnamed;

import dev.ipf.marmotkit.NotificationSettingsFfi;

import java.util.LinkedHashMap;

public final class NativePushFallbackSettingsSnapshot {
    public final NotificationSettingsFfi active;
    public final LinkedHashMap knownByAccount;
    public final boolean allAccountsRead;

    public NativePushFallbackSettingsSnapshot(NotificationSettingsFfi notificationSettingsFfi, LinkedHashMap linkedHashMap, boolean z) {
        this.active = notificationSettingsFfi;
        this.knownByAccount = linkedHashMap;
        this.allAccountsRead = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativePushFallbackSettingsSnapshot)) {
            return false;
        }
        NativePushFallbackSettingsSnapshot nativePushFallbackSettingsSnapshot = (NativePushFallbackSettingsSnapshot) other;
        // active is compared null-safely, but knownByAccount must be non-null, since equals and
        // hashCode call methods on it.
        return UiUtils.equalsNullSafe(this.active, nativePushFallbackSettingsSnapshot.active) && this.knownByAccount.equals(nativePushFallbackSettingsSnapshot.knownByAccount) && this.allAccountsRead == nativePushFallbackSettingsSnapshot.allAccountsRead;
    }

    @Override
    public final int hashCode() {
        NotificationSettingsFfi notificationSettingsFfi = this.active;
        // Folds active in first, as 0 when null, then the map, each step times 31, and then adds
        // the flag's hash: (activeHash * 31 + mapHash) * 31 + flagHash.
        return Boolean.hashCode(this.allAccountsRead) + ((this.knownByAccount.hashCode() + (notificationSettingsFfi == null ? 0 : notificationSettingsFfi.hashCode()) * 31) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NativePushFallbackSettingsSnapshot(active=");
        sb.append(this.active);
        sb.append(", knownByAccount=");
        sb.append(this.knownByAccount);
        sb.append(", allAccountsRead=");
        return ExceptionFactory.appendAndClose(sb, this.allAccountsRead, ")");
    }
}
