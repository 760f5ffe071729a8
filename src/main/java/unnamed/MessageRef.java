package unnamed;

/** A read-aloud entry's place in the chat (TtsController.findEntryBySpeakTextId): its message and section. */
public final class MessageRef {
    public final String messageIdHex;
    public final String sectionId;

    public MessageRef(String messageIdHex, String sectionId) {
        this.messageIdHex = messageIdHex;
        this.sectionId = sectionId;
    }
}
