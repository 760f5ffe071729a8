package unnamed;

import java.util.List;

/** Something that carries attachments with their bytes; WorkDbDispatcher kind 4 weighs it by their total size. */
public interface AttachmentHolder {
    List<AttachmentPart> getAttachments();
}
