package unnamed;

/** No disappearing-message timer runs (MediaAttachmentContent's `instanceof RetentionNone`): RetentionState.None. */
public interface RetentionNone {
}
