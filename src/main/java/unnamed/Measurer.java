package unnamed;

/** A lazy layout's item keys (DonateTokens.createLazyItem): the key of the item at an index. */
public interface Measurer {
    Object keyAt(int index);
}
