package unnamed;

/**
 * A chat notification settings row as its tap reads it (StateMachineTask 6; each ChatPolicyRow is
 * one): what the row opens (kind: the row's channel target) and its category (section), whose
 * app-wide channel an AppEntryKind row opens.
 */
public abstract class SettingsEntry {
    public final EntryKind kind;
    public final MessageKind section;

    protected SettingsEntry(EntryKind kind, MessageKind section) {
        this.kind = kind;
        this.section = section;
    }
}
