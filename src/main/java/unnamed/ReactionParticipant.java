/*
 * Holds a single reaction as an immutable value: the sender, the emoji and the time it was made.
 * Two instances are equal when all three fields match.
 */
package unnamed;

// Reaction participant: who reacted, with which emoji, and when.
public final class ReactionParticipant {
    public final String sender;
    public final String emoji;
    public final long reactedAt;

    public ReactionParticipant(String sender, String emoji, long reactedAt) {
        // Calling getClass() on a null argument throws NullPointerException, so neither sender nor
        // emoji can ever be null.
        sender.getClass();
        emoji.getClass();
        this.sender = sender;
        this.emoji = emoji;
        this.reactedAt = reactedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReactionParticipant)) return false;

        ReactionParticipant other = (ReactionParticipant) o;
        if (!BoxModifierFactory.equalsNullSafe(this.sender, other.sender)) return false;
        if (!BoxModifierFactory.equalsNullSafe(this.emoji, other.emoji)) return false;
        return this.reactedAt == other.reactedAt;
    }

    @Override
    public int hashCode() {
        // The hash mixes all three fields that equals compares, which keeps equal instances
        // hashing alike.
        return Long.hashCode(this.reactedAt)
                + HashCombiner.combine(this.sender.hashCode() * 31, 31, this.emoji);
    }

    @Override
    public String toString() {
        // The timestamp is formatted for display, not printed as the raw long.
        String timestamp = ColorComparison.format(this.reactedAt);
        return "ReactionParticipant(sender=" + this.sender + ", emoji=" + this.emoji + ", reactedAt=" + timestamp + ")";
    }
}
