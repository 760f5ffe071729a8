package unnamed;

import java.util.HashMap;

/**
 * The progress of the entry being read aloud (PlaybackSession): the part of the entry spoken so
 * far, from the sentence a chunk starts at, the chunks already finished and the word ranges the
 * engine reports, never going back while the same entry keeps playing. A jump, a pause or a reset
 * starts it again from the position published next.
 */
public final class ProgressTracker {
    private float fraction;
    private CacheEntry entry;
    private int entryIndex = -1;
    private int chunkIndex = -1;
    /** By chunk index: the characters that the spoken text holds before the chunk's own (the speaker prefix). */
    private final HashMap<Integer, Integer> prefixLengths = new HashMap<>();

    public void reset() {
        this.fraction = 0.0f;
        this.cancel();
    }

    /** Forgets the entry and the dispatched chunks, so the next startChunk sets the progress afresh. */
    public void cancel() {
        this.entry = null;
        this.entryIndex = -1;
        this.chunkIndex = -1;
        this.prefixLengths.clear();
    }

    /** A chunk is shown as the current one; progress is where its sentence starts, or more within the same entry. */
    public void startChunk(CacheEntry entry, int entryIndex, int chunkIndex, float progress) {
        if (entry == this.entry && entryIndex == this.entryIndex) {
            this.fraction = Math.max(this.fraction, progress);
        } else {
            this.fraction = progress;
        }
        this.entry = entry;
        this.entryIndex = entryIndex;
        this.chunkIndex = chunkIndex;
    }

    /** A chunk went to the engine: its spoken length and its own text's length. */
    public void recordChunk(int chunkIndex, int spokenLength, int textLength) {
        this.prefixLengths.put(chunkIndex, Math.max(0, spokenLength - textLength));
    }

    /**
     * The engine speaks the range start..end of the chunk's spoken text: the entry's characters up
     * to the range's end (the speaker prefix left out) over the entry's length, or the sentence's
     * progress where that is more.
     */
    public void trackRange(int chunkIndex, int start, int end, int entryOffset, int entryLength, float sentenceProgress) {
        if (chunkIndex != this.chunkIndex) {
            return;
        }
        Integer prefix = this.prefixLengths.get(chunkIndex);
        int spoken = Math.max(0, end - (prefix != null ? prefix : 0));
        float byCharacters = VoiceInteraction.progressFraction(entryOffset, spoken, entryLength);
        this.fraction = Math.max(this.fraction, Math.max(byCharacters, sentenceProgress));
    }

    /** The progress once a chunk has been spoken through. */
    public void setLastProgress(float progress) {
        this.fraction = Math.max(this.fraction, progress);
    }

    public float getFraction() {
        return this.fraction;
    }
}
