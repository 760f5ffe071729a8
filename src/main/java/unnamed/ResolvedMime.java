package unnamed;

/** A file attachment's type as the file card resolves it (MediaMimeResolver): the row's [AttachmentInfo]. */
public final class ResolvedMime extends AttachmentInfo {
    public ResolvedMime(DocumentType type) {
        super(type.kind, type.label);
    }
}
