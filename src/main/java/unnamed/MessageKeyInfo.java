package unnamed;

/**
 * What ChatMessageComposables.createMediaInfo hands back for a message whose fetch got its media: the message's
 * group, its id, the generation it was chosen in, and the media.
 */
public final class MessageKeyInfo {
    public final String namespace;
    public final String recordId;
    public final long atUri;
    public final MediaState media;

    public MessageKeyInfo(String namespace, String recordId, long atUri, MediaState media) {
        this.namespace = namespace;
        this.recordId = recordId;
        this.atUri = atUri;
        this.media = media;
    }
}
