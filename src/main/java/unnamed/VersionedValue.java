package unnamed;

/**
 * A value of SyncedStateCache's versioned map with the version it was last written under (null when none is recorded).
 */
public final class VersionedValue {
    public final ValueEntry value;
    public final Long version;

    public VersionedValue(ValueEntry value, Long version) {
        this.value = value;
        this.version = version;
    }
}
