package unnamed;

/** The global notification channel of a message kind (its id is the kind's key). */
public final class GlobalChannel implements ChannelTarget, AppEntryKind {
    public final MessageKind messageKind;

    public GlobalChannel(MessageKind messageKind) {
        this.messageKind = messageKind;
    }
}
