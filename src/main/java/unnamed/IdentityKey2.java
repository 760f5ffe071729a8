package unnamed;

import java.util.Objects;

public final class IdentityKey2 {
    public final CoroutineScopeHolder settings;
    public final String primaryKey;
    public final String secondaryKey;

    /**
     * The stored settings drop coroutineUtils and callStatusSender. Two keys whose settings differ
     * only in those members are therefore equal and hash alike.
     */
    public IdentityKey2(CoroutineScopeHolder settings, String primaryKey, String secondaryKey) {
        CoroutineScopeHolderBuilder builder = settings.toBuilder();
        builder.coroutineUtils = null;
        builder.callStatusSender = null;
        this.settings = new CoroutineScopeHolder(builder);
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentityKey2 that)) {
            return false;
        }
        return this.settings.equals(that.settings)
                && java.util.Objects.equals(this.primaryKey, that.primaryKey)
                && java.util.Objects.equals(this.secondaryKey, that.secondaryKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.settings, this.primaryKey, this.secondaryKey);
    }
}
