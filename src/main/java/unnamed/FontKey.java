/*
 * Wraps a Font as a map key. Equality compares the wrapped fonts with UiUtils.equalsNullSafe, and
 * the hash is the font's hash times 31, so keys with equal fonts hash alike. toString always
 * prints loaderKey=null.
 */
package unnamed;

import androidx.compose.ui.text.font.Font;

public final class FontKey {
    public final Font font;

    public FontKey(Font font) {
        this.font = font;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FontKey) {
                FontKey otherKey = (FontKey) other;
                if (UiUtils.equalsNullSafe(this.font, otherKey.font)) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.font.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Key(font=" + this.font + ", loaderKey=" + null + ')';
    }

}
