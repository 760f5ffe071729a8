package unnamed;

/**
 * A chat list row as the search sees it (ChatListUtils.filterChatRows): the row, its two ids and
 * the title, preview and description the query is matched against.
 */
public final class ChatItem {
    private final ChatListItem row;
    private final String groupIdHex;
    private final String nostrGroupIdHex;
    private final String title;
    private final String preview;
    private final String description;

    /** The row's group (EditorComposable and DispatchTask 8 open the searched chat by its id). */
    public final dev.ipf.marmotkit.AppGroupRecordFfi group;

    /** The row's number of members (SwitchableSuspendLambda 20 takes the largest of a list of rows). */
    public final int count;

    public ChatItem(ChatListItem row, String groupIdHex, String nostrGroupIdHex, String title, String preview, String description) {
        this.row = row;
        this.groupIdHex = groupIdHex;
        this.nostrGroupIdHex = nostrGroupIdHex;
        this.title = title;
        this.preview = preview;
        this.description = description;
        this.group = row.group;
        this.count = row.memberCount;
    }

    public ChatListItem getRow() {
        return row;
    }

    public String getGroupIdHex() {
        return groupIdHex;
    }

    public String getNostrGroupIdHex() {
        return nostrGroupIdHex;
    }

    public String getTitle() {
        return title;
    }

    public String getPreview() {
        return preview;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Which of the two values kept for this row (DispatchFunction2 7: the pair stored for it) applies where the
     * read-aloud resumes: the first at the target's first chunk, the second at its last (reading chosen).
     */
    public Object resolve(ResolveContext context, Object first, Object second) {
        return context.position() == TargetPosition.First ? first : second;
    }
}
