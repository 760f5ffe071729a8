package unnamed;

/** A group id as a short text (ShareScreenUi: an untitled chat's title gets it, as in "Untitled · ab12"). */
public final class GroupIds {
    private GroupIds() {
    }

    /** The id's first four characters, the whole id when shorter (reading chosen from the example). */
    public static String shortId(String groupIdHex) {
        return groupIdHex.length() <= 4 ? groupIdHex : groupIdHex.substring(0, 4);
    }
}
