/*
 * An immutable value naming which sentence of which message, in which session and projection, a
 * read-aloud follow should track, plus a timeline timestamp. Equality and hashing cover all six
 * fields, so two targets that differ only in timelineAt are distinct.
 */
package unnamed;

public final class ConversationTtsFollowTarget {
    public final String messageIdHex;
    public final String projectionId;
    public final int sentenceCount;
    public final int sentenceIndex;
    public final long sessionId;
    public final long timelineAt;

    /**
     * getClass throws NullPointerException for a null messageIdHex or projectionId; sentenceIndex
     * and sentenceCount are stored without any range check against each other.
     */
    public ConversationTtsFollowTarget(long sessionId, String messageIdHex, int sentenceIndex, int sentenceCount, String projectionId, long timelineAt) {
        messageIdHex.getClass();
        projectionId.getClass();
        this.sessionId = sessionId;
        this.messageIdHex = messageIdHex;
        this.sentenceIndex = sentenceIndex;
        this.sentenceCount = sentenceCount;
        this.projectionId = projectionId;
        this.timelineAt = timelineAt;
    }

    /** The followed message's id under the name ThemeUtils2.followReadAloud reads (`target.messageId`). */
    public final String getMessageId() {
        return this.messageIdHex;
    }

    /**
     * The sentence being read and how many the message has, under the names MessageSlotScanner
     * reads (`layout.index`, `layout.count`): the sentence's share of the item's height gives the
     * scroll offset it estimates before the item is laid out.
     */
    public final int getIndex() {
        return this.sentenceIndex;
    }

    public final int getCount() {
        return this.sentenceCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationTtsFollowTarget)) {
            return false;
        }
        ConversationTtsFollowTarget conversationTtsFollowTarget = (ConversationTtsFollowTarget) other;
        // Because timelineAt takes part, the same sentence position at a different time compares
        // unequal, which matters to any caller deduplicating targets.
        return this.sessionId == conversationTtsFollowTarget.sessionId && BoxModifierFactory.equalsNullSafe(this.messageIdHex, conversationTtsFollowTarget.messageIdHex) && this.sentenceIndex == conversationTtsFollowTarget.sentenceIndex && this.sentenceCount == conversationTtsFollowTarget.sentenceCount && BoxModifierFactory.equalsNullSafe(this.projectionId, conversationTtsFollowTarget.projectionId) && this.timelineAt == conversationTtsFollowTarget.timelineAt;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, starting from sessionId times 31 and adding timelineAt's
        // hash last, so equal targets hash equally.
        return Long.hashCode(this.timelineAt) + HashCombiner.combine(Formatter2.combineInt(this.sentenceCount, Formatter2.combineInt(this.sentenceIndex, HashCombiner.combine(Long.hashCode(this.sessionId) * 31, 31, this.messageIdHex), 31), 31), 31, this.projectionId);
    }

    @Override
    public final String toString() {
        // timelineAt is printed through ColorComparison.format, while sessionId is appended as a
        // raw number.
        String timeline = ColorComparison.format(this.timelineAt);
        StringBuilder sb = new StringBuilder("ConversationTtsFollowTarget(sessionId=");
        sb.append(this.sessionId);
        sb.append(", messageIdHex=");
        sb.append(this.messageIdHex);
        ExceptionFactory.appendTwoInts(this.sentenceIndex, this.sentenceCount, ", sentenceIndex=", ", sentenceCount=", sb);
        Formatter2.appendPairs(sb, ", projectionId=", this.projectionId, ", timelineAt=", timeline);
        sb.append(")");
        return sb.toString();
    }
}
