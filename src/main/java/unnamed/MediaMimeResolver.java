package unnamed;

/** The file card's type of an attachment from its media type and file name: DocumentTypes' kind and label. */
public final class MediaMimeResolver {
    private MediaMimeResolver() {
    }

    public static ResolvedMime resolve(String mediaType, String fileName) {
        return new ResolvedMime(DocumentTypes.resolve(mediaType, fileName));
    }
}
