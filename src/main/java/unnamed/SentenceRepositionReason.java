/*
 * Five outcomes of repositioning a sentence; their ordinals follow declaration order.
 */
package unnamed;

public enum SentenceRepositionReason {
    Repositioned,
    RepositionedAcrossMessages,
    MessageNotInWindow,
    SentenceOutOfRange,
    SessionInactive
}
