package unnamed;

/**
 * A group's name as MediaAttachmentView's group row reads it: the name without its outer blanks, or null when the
 * group has none (reading chosen: a two-member chat without a name shows no member count, as a direct chat does).
 */
public final class GroupNameParser {
    private GroupNameParser() {
    }

    public static String parse(String name) {
        if (name == null) {
            return null;
        }
        String trimmed = name.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }
}
