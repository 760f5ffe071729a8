package unnamed;

/**
 * A reference to a node that is resolved on demand (NicknameNotes.findAuthor resolves it to the
 * author's node once the target is attached).
 */
public interface NodeRef {
    Object resolve();
}
