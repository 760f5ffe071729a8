package unnamed;

/**
 * A read-aloud fetch's state as ChatMessageComposables.createMediaInfo reads it: the media fetched so far and the
 * generation of the session the fetch runs in (compared with its MessageKey's; a fetch of an older generation is
 * stale).
 */
public interface FetchState {
    MediaState media();

    long atUri();
}
