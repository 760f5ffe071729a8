package unnamed;

/** One attachment of an {@link AttachmentHolder}: its bytes. */
public interface AttachmentPart {
    byte[] getData();
}
