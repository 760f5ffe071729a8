package unnamed;

/** A fetch that was cancelled: it keeps the generation it ran in and the media it had got by then. */
public final class CancelState implements FetchState {
    public final long atUri;
    public final MediaState media;

    public CancelState(long atUri, MediaState media) {
        this.atUri = atUri;
        this.media = media;
    }

    @Override
    public MediaState media() {
        return this.media;
    }

    @Override
    public long atUri() {
        return this.atUri;
    }
}
