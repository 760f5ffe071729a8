package unnamed;

import java.util.List;

/** TimelinePartitioner's name for the markdown walk's list cap (ChatMessageUtils.limitItems, as MessageCache calls it). */
public final class MarkdownBlocks {
    private MarkdownBlocks() {
    }

    public static List limitItems(List items) {
        return ChatMessageUtils.limitItems(items);
    }
}
