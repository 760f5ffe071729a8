package unnamed;

/**
 * One emoji of a message's reactions as its reaction pill sums them (ReactionComposables): the
 * emoji, how many reacted with it, and whether the account is among them (the core's
 * TimelineReactionEmojiFfi: emoji, count, senders).
 */
public final class ReactionItem {
    public final String emoji;
    public final int count;
    public final boolean reactedByMe;

    public ReactionItem(String emoji, int count, boolean reactedByMe) {
        emoji.getClass();
        this.emoji = emoji;
        this.count = count;
        this.reactedByMe = reactedByMe;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ReactionItem && ((ReactionItem) other).emoji.equals(this.emoji)
                && ((ReactionItem) other).count == this.count && ((ReactionItem) other).reactedByMe == this.reactedByMe;
    }

    @Override
    public int hashCode() {
        return (this.emoji.hashCode() * 31 + this.count) * 31 + Boolean.hashCode(this.reactedByMe);
    }

    @Override
    public String toString() {
        return "ReactionItem(emoji=" + this.emoji + ", count=" + this.count + ", reactedByMe=" + this.reactedByMe + ")";
    }
}
