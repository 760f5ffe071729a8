package unnamed;

/**
 * A saved composer expansion's change not yet confirmed; its setting wins over the stored one. Its version is the one
 * a confirmation must name (CacheUpdateTask, the first commit's EntryState: version and payload, the setting).
 */
public final class PendingChange {
    public final ValueSetting setting;
    public final long version;

    public PendingChange(ValueSetting setting, long version) {
        this.setting = setting;
        this.version = version;
    }
}
