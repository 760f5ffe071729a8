package unnamed;

/**
 * Where the reading aloud stands in a message row's message (ContentHolder.details): the sentence being read, the
 * message's sentence count and the progress through the message, as the read-aloud state gives them.
 */
public final class ContentDetails {
    public final int sentenceIndex;
    public final int sentenceCount;
    public final float progress;

    public ContentDetails(int sentenceIndex, int sentenceCount, float progress) {
        this.sentenceIndex = sentenceIndex;
        this.sentenceCount = sentenceCount;
        this.progress = progress;
    }
}
