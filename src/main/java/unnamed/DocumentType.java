package unnamed;

/**
 * A document attachment's type as the reply preview names it (ChatComposables, DocumentTypes.resolve): its kind, which
 * picks the icon (MediaAttachmentContent.getAttachmentIcon), and a short label shown beside the file name, null when
 * the name already tells the type or nothing does.
 */
public final class DocumentType {
    public final FileKind kind;
    public final String label;

    public DocumentType(FileKind kind, String label) {
        this.kind = kind;
        this.label = label;
    }
}
