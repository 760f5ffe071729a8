/*
 * Composite key of a mode, a card and a tag. Its hash is computed once at construction, and equals
 * compares the mode by reference and the other two by Objects.equals, so either may be null.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class LookupKey2 {

    public final MultiModeHelper mode;
    public final Card card1;
    public final String tag;

    public final int hashCode;

    public LookupKey2(MultiModeHelper rf, Card card, String clipboard) {
        this.mode = rf;
        this.card1 = card;
        this.tag = clipboard;
        // The hash is computed once because all three fields are final. The trailing null element
        // adds the same amount to every key, so keys that are equal under equals still hash alike.
        this.hashCode = Arrays.hashCode(new Object[]{rf, card, clipboard, null});
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null) {
            // 1. 检查是否是同一个对象引用
            if (other == this) {
                return true;
            }

            // 2. 检查类型是否相同
            if (other instanceof LookupKey2) {
                // Two distinct MultiModeHelper objects never make equal keys here, even if they
                // would compare equal to each other.
                LookupKey2 that = (LookupKey2) other;

                // 3. 使用 == 比较 mode
                // 4. 使用 Objects.equals 比较 card1 和 tag (处理可能为 null 的情况)
                return (this.mode == that.mode) &&
                        Objects.equals(this.card1, that.card1) &&
                        Objects.equals(this.tag, that.tag);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.hashCode;
    }
}
