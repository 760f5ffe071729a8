package unnamed;

import java.util.List;
import java.util.Set;

/** The Markdown blocks' mention walk (MarkdownMentions.collect) under the name ComposeLambda4 calls it by. */
public final class BlockCollector {
    public static void collect(List blocks, Set mentions, int depth) {
        MarkdownMentions.collect(blocks, mentions, depth);
    }

    private BlockCollector() {
    }
}
