package unnamed;

/**
 * One step of preparing a message to be read aloud (DescriptionUtils.describe, as ParagraphWrapper
 * reads it): done (PrepareDone), aborted (PrepareAborted) or a part with the cursor to go on from
 * (MessageContinuation).
 */
public interface PrepareStep {
}
