package unnamed;

/** The chat an account job is run for (SettingsActionHandler 14 launches Action 11 with it): its group's id. */
public final class ChatTarget {
    public final String groupId;

    public ChatTarget(String groupId) {
        this.groupId = groupId;
    }
}
