/*
 * Immutable description of a Tink keyset entry: status, key id, key type and prefix. Equality
 * compares the status by reference, the id by value and both strings by content. hashCode hashes
 * the same four fields, so it stays consistent with equals.
 */
package unnamed;

import com.google.crypto.tink.KeyStatus;
import java.util.Objects;

public final class KeyInfo {
    public final KeyStatus status;
    public final int keyId;
    public final String keyType;
    public final String keyPrefix;

    public KeyInfo(KeyStatus status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof KeyInfo) {
            KeyInfo other = (KeyInfo) obj;
            return this.status == other.status && this.keyId == other.keyId && this.keyType.equals(other.keyType) && this.keyPrefix.equals(other.keyPrefix);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.status, Integer.valueOf(this.keyId), this.keyType, this.keyPrefix});
    }

    @Override
    public final String toString() {
        // toString wraps the type and prefix in single quotes and leaves status and id bare.
        StringBuilder sbAppend = new StringBuilder("(status=").append(this.status).append(", keyId=").append(this.keyId).append(", keyType='");
        return PathArcHelper.concat(sbAppend, this.keyType, "', keyPrefix='", this.keyPrefix, "')");
    }
}
