package unnamed;

/**
 * The app state as the attachment resolver reads it (AttachmentResolver.loadImage): the media quality that a
 * picked image is prepared at (AccountRepository.getSessionState, the "media_quality" setting).
 */
public interface ChatSessionHost {
    ChatContext getSessionState();
}
