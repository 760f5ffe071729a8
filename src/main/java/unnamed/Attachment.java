package unnamed;

/**
 * An attachment of a message draft by the id of the slot it fills (AttachmentRef is one; SwitchedLambda 24 finds the
 * draft's attachment for a slot id among the draft's slots).
 */
public abstract class Attachment {
    public final String id;

    protected Attachment(String id) {
        this.id = id;
    }
}
