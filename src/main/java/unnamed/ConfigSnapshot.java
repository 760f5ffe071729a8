/*
 * Copies the five values of a ConfigDraft into final fields, casting each to its type; later
 * reassignments on the draft do not change the snapshot, though the payload reference is shared.
 */
package unnamed;

public final class ConfigSnapshot {
    public final Long updatedAt;
    public final ConfigPayload payload;
    public final Boolean enabled;
    public final Boolean notifications;
    public final Boolean hapticEnabled;

    public ConfigSnapshot(ConfigDraft builder) {
        this.updatedAt = (Long) builder.updatedAt;
        this.payload = (ConfigPayload) builder.payload;
        this.enabled = (Boolean) builder.enabled;
        this.notifications = (Boolean) builder.notifications;
        this.hapticEnabled = (Boolean) builder.hapticEnabled;
    }
}
