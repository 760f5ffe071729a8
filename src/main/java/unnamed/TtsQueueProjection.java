/*
 * Lays out text-to-speech chunks for several messages in one flat list. chunks holds every chunk
 * in order, messageFirstChunkIndex holds where each message starts in that list, and
 * messageSentenceCount holds a count for each message. Sentence bounds come from sameSentence,
 * which needs the same message, found by binary search over first indices, and the same chunk
 * sentenceIndex. So the start and end searches never cross a message boundary. The later accessors
 * expose the same three lists under other names.
 */
package unnamed;

import kotlin.ranges.IntProgressionIterator;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;

public final class TtsQueueProjection {
    /**
     * Holds a shared instance whose three lists are all empty.
     */
    public static final TtsQueueProjection EMPTY;
    public final List<TtsChunk> chunks;
    /**
     * Must be in ascending order, because findMessageIndex binary-searches it.
     */
    public final List<Integer> messageFirstChunkIndex;
    public final List<Integer> messageSentenceCount;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        EMPTY = new TtsQueueProjection(emptyList, emptyList, emptyList);
    }

    public TtsQueueProjection(List<TtsChunk> chunks, List<Integer> messageFirstChunkIndex, List<Integer> messageSentenceCount) {
        this.chunks = chunks;
        this.messageFirstChunkIndex = messageFirstChunkIndex;
        this.messageSentenceCount = messageSentenceCount;
    }

    /**
     * Returns one past the last chunk of index's sentence, or chunks.size(). With sentenceIndex
     * values [0, 0, 1] in one message, index 0 gives 2.
     */
    public final int findChunkEnd(int index) {
        int i = index + 1;
        while (i < this.chunks.size() && sameSentence(i, index)) {
            i++;
        }
        return i;
    }

    /** The first chunk of the sentence after index's (PlaybackSession.moveNextSentence). */
    public final int nextSentenceStart(int index) {
        return findChunkEnd(index);
    }

    /**
     * Steps back while the previous chunk shares the sentence. With the same values, index 1 gives
     * 0, and index 0 returns at once.
     */
    public final int findChunkStart(int index) {
        while (index > 0 && sameSentence(index - 1, index)) {
            index--;
        }
        return index;
    }

    // Index of the last message whose first chunk is at or before the given chunk.
    public final int findMessageIndex(int chunkIndex) {
        // With first indices [0, 3, 7] and chunk 5, mid 1 (3 ≤ 5) sets result 1, then mid 2 (7 >
        // 5) ends the search at 1. An empty list, or a chunk before the first start, gives 0.
        List<Integer> list = this.messageFirstChunkIndex;
        int high = list.size() - 1;
        int low = 0;
        int result = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (list.get(mid).intValue() <= chunkIndex) {
                low = mid + 1;
                result = mid;
            } else {
                high = mid - 1;
            }
        }
        return result;
    }

    /**
     * Searches only the chunks of messageIndex, from its first chunk up to the next message's
     * first chunk or the list end. It returns the global index of the first chunk whose
     * sentenceIndex matches, or null. An invalid messageIndex throws from the list get.
     */
    public final Integer findSentenceIndex(int messageIndex, int sentenceIndex) {
        int firstChunk = getMessageFirstChunkIndex(messageIndex);
        Integer nextFirstChunk = (Integer) CollectionExtensions.getOrNull(messageIndex + 1, this.messageFirstChunkIndex);
        List<TtsChunk> list = this.chunks;
        Iterator it = ComposeMath.rangeUntil(firstChunk, nextFirstChunk != null ? nextFirstChunk.intValue() : list.size()).iterator();
        while (true) {
            IntProgressionIterator stepIterator = (IntProgressionIterator) it;
            if (!stepIterator.hasNext()) {
                return null;
            }
            Object next = stepIterator.next();
            if (list.get(((Number) next).intValue()).sentenceIndex == sentenceIndex) {
                return (Integer) next;
            }
        }
    }

    public final int getMessageFirstChunkIndex(int messageIndex) {
        return this.messageFirstChunkIndex.get(messageIndex).intValue();
    }

    public final List<Integer> getMessageSentenceCounts() {
        return this.messageSentenceCount;
    }

    public final List<TtsChunk> getChunks() {
        return this.chunks;
    }

    @Override
    public final int hashCode() {
        // Combines all three lists, matching the fields that equals compares.
        int hash = HashCodes.addHash(this.chunks.hashCode() * 31, 31, this.messageFirstChunkIndex);
        return this.messageSentenceCount.hashCode() + hash;
    }

    public final boolean sameSentence(int first, int second) {
        // The message check comes first, so equal sentence indices in different messages do not
        // count as one sentence.
        return findMessageIndex(first) == findMessageIndex(second) && this.chunks.get(first).sentenceIndex == this.chunks.get(second).sentenceIndex;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TtsQueueProjection(chunks=");
        sb.append(this.chunks);
        sb.append(", messageFirstChunkIndex=");
        sb.append(this.messageFirstChunkIndex);
        sb.append(", messageSentenceCount=");
        return Formatter2.finish(sb, this.messageSentenceCount, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TtsQueueProjection)) {
            return false;
        }
        TtsQueueProjection ttsQueueProjection = (TtsQueueProjection) obj;
        return this.chunks.equals(ttsQueueProjection.chunks) && this.messageFirstChunkIndex.equals(ttsQueueProjection.messageFirstChunkIndex) && this.messageSentenceCount.equals(ttsQueueProjection.messageSentenceCount);
    }

    // TtsController.kt's names for the same layout (its sentenceIndex).

    public final List<TtsChunk> getSentences() {
        return this.chunks;
    }

    public final List<Integer> getSentenceCounts() {
        return this.messageSentenceCount;
    }

    public final Integer globalIndexOf(int messageIndex, int sentenceIndex) {
        return findSentenceIndex(messageIndex, sentenceIndex);
    }

    public final int messageIndexOf(int chunkIndex) {
        return findMessageIndex(chunkIndex);
    }

    public final int firstSentenceOf(int messageIndex) {
        return getMessageFirstChunkIndex(messageIndex);
    }
}
