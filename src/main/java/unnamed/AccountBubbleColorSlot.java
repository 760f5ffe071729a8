/*
 * Immutable value key that pairs an account reference with a theme and a bubble side. Equality and
 * hashing cover exactly these three fields, so it works as a hash map or set key.
 */
package unnamed;

public final class AccountBubbleColorSlot {
    public final String accountRef;
    public final ThemeVariant theme;
    public final BubbleSide side;

    /**
     * Parameters arrive as side, theme and account reference, the reverse of the field order. A
     * null accountRef makes equals and hashCode throw.
     */
    public AccountBubbleColorSlot(BubbleSide bubbleSide, ThemeVariant colorScheme, String str) {
        this.accountRef = str;
        this.theme = colorScheme;
        this.side = bubbleSide;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountBubbleColorSlot)) {
            return false;
        }
        AccountBubbleColorSlot accountBubbleColorSlot = (AccountBubbleColorSlot) obj;
        // theme and side are compared by reference; accountRef is compared by content.
        return this.accountRef.equals(accountBubbleColorSlot.accountRef) && this.theme == accountBubbleColorSlot.theme && this.side == accountBubbleColorSlot.side;
    }

    @Override
    public final int hashCode() {
        // Equals 961·h(accountRef) + 31·h(theme) + h(side). With hashes 1, 2 and 3 that is 961 +
        // 62 + 3 = 1026.
        return this.side.hashCode() + ((this.theme.hashCode() + (this.accountRef.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "AccountBubbleColorSlot(accountRef=" + this.accountRef + ", theme=" + this.theme + ", side=" + this.side + ")";
    }
}
