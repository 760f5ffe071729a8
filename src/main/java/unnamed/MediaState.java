package unnamed;

/** The media a fetch has got (FetchState.media()): where it is, or null while it has no place. */
public final class MediaState {
    public final String uri;

    public MediaState(String uri) {
        this.uri = uri;
    }
}
