/*
 * Holds two packed color longs, container and content, as an immutable value. Equality compares
 * each pair through ColorComparison.isEqual, and toString prints both through ColorUtils.toHex.
 */
package unnamed;

public final class AccountActionColors {
    public final long container;
    public final long content;

    public AccountActionColors(long j, long j2) {
        this.container = j;
        this.content = j2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountActionColors)) {
            return false;
        }
        AccountActionColors accountActionColors = (AccountActionColors) obj;
        int i = ColorUtils.HASH_SEED;
        return ColorComparison.isEqual(this.container, accountActionColors.container) && ColorComparison.isEqual(this.content, accountActionColors.content);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = ColorUtils.HASH_SEED;
        // The hash is Long.hashCode(container) * 31 + Long.hashCode(content), so the order of the
        // two colors matters.
        int i2 = Long.hashCode(this.container) * 31;
        return Long.hashCode(this.content) + i2;
    }

    @Override // java.lang.Object
    public final String toString() {
        return StringConcat.concat("AccountActionColors(container=", ColorUtils.toHex(this.container), ", content=", ColorUtils.toHex(this.content), ")");
    }
}
