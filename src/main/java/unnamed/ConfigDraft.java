package unnamed;

/**
 * The values a ConfigSnapshot is built from, as its constructor reads them (each may be null).
 */
public final class ConfigDraft {
    public Object updatedAt;
    public Object payload;
    public Object enabled;
    public Object notifications;
    public Object hapticEnabled;
}
