package unnamed;

import java.util.List;

/** TextChunker's name for BreakPoints: where a chunk that is too long may be cut. */
public final class ChunkSplitter {
    private ChunkSplitter() {
    }

    public static List findBreakPoints(String text) {
        return BreakPoints.find(text);
    }
}
