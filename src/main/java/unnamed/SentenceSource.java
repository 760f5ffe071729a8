package unnamed;

/**
 * Where the read-aloud menu of a message gets its sentences (TtsComposablesKt.sentenceChoices,
 * MessageMarkdown, MarkdownDocumentContent): {@link #sentenceLookup} splits a message's content into
 * its sentences (the content and the message's source key in, the list of sentence items out), and
 * {@link #onSelect} starts reading from the chosen one (SwitchTask kind 8). A message that is
 * collapsed, edited or pending gets no source.
 */
public final class SentenceSource {
    /** Reads from the chosen sentence. */
    public interface Select {
        Object c(Object sentence);
    }

    /** The sentences of a content, under the message's source key. */
    public interface Lookup {
        Object m(Object content, Object sourceKey);
    }

    public final Select onSelect;
    public final Lookup sentenceLookup;

    public SentenceSource(Select onSelect, Lookup sentenceLookup) {
        this.onSelect = onSelect;
        this.sentenceLookup = sentenceLookup;
    }
}
