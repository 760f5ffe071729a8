package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;

/** The read-aloud queue's layout: which message a chunk is in, a sentence's run of chunks, a sentence's first chunk. */
public class TtsQueueProjectionTest {
    private static TtsChunk chunk(int index, int sentence) {
        return new TtsChunk("s" + index, index, sentence, 0, 1, "s", Locale.ROOT, 0);
    }

    // Message 0: chunks 0-1 (sentence 0); message 1: chunks 2-4 (sentences 0, 0, 1).
    private final TtsQueueProjection layout = new TtsQueueProjection(
            Arrays.asList(chunk(0, 0), chunk(1, 0), chunk(2, 0), chunk(3, 0), chunk(4, 1)),
            Arrays.asList(0, 2), Arrays.asList(1, 2));

    @Test
    public void chunksResolveToTheirMessageAndSentenceRuns() {
        assertEquals(0, layout.findMessageIndex(1));
        assertEquals(1, layout.findMessageIndex(4));
        // A sentence's run stops at its message's bounds, though the next message's first
        // sentence has the same index.
        assertEquals(2, layout.findChunkEnd(0));
        assertEquals(2, layout.findChunkStart(3));
        assertEquals(Integer.valueOf(4), layout.findSentenceIndex(1, 1));
        assertEquals(Integer.valueOf(2), layout.findSentenceIndex(1, 0));
        assertNull(layout.findSentenceIndex(0, 1));
    }
}
