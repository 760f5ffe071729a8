package unnamed;

/**
 * A group's name as the timeline export writes it (SuspendActionLambda2 11, "group_name"): the name
 * without its surrounding blanks, or null when it has none, so that the export falls back to the
 * group id's short form.
 */
public final class DiscoverRelaysDialogKt {
    private DiscoverRelaysDialogKt() {
    }

    public static String displayName(String name) {
        if (name == null) {
            return null;
        }
        String trimmed = name.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
