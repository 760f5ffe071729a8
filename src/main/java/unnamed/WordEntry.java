package unnamed;

/** One span of a WordIndex: its key and the index of the sentence it belongs to. */
public final class WordEntry {
    public final String key;
    public final Integer position;

    public WordEntry(String key, int position) {
        this.key = key;
        this.position = position;
    }
}
