package unnamed;

/**
 * A preparation step under the name TextChunker.nextChunk answers it by: null while the chunk was
 * only collected, else the rejection or the part that is full, with its cursor.
 */
public interface NextChunkResult extends SpeechResult {
}
