/*
 * Value object describing one text-field selection handle: whether it shows, its position packed
 * in a long, the line height, the resolved text direction and whether the handles have crossed.
 * HIDDEN is the shared not-visible instance with left-to-right direction and zero line height.
 * Equality, hashing and the text form cover all five fields.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class TextFieldHandleState {
    public static final TextFieldHandleState HIDDEN = new TextFieldHandleState(false, 9205357640488583168L, 0.0F, ResolvedTextDirection.Ltr, false);
    public final boolean visible;
    public final long position;
    public final float lineHeight;
    public final ResolvedTextDirection direction;
    public final boolean handlesCrossed;

    public TextFieldHandleState(boolean visible, long position, float lineHeight, ResolvedTextDirection direction, boolean handlesCrossed) {
        this.visible = visible;
        this.position = position;
        this.lineHeight = lineHeight;
        this.direction = direction;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Position equality goes through jq6.c rather than ==; lineHeight uses Float.compare, so NaN
     * equals NaN but 0.0 and -0.0 differ; direction is an enum compared by identity.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TextFieldHandleState)) {
            return false;
        } else {
            TextFieldHandleState that = (TextFieldHandleState) other;
            if (this.visible == that.visible && jq6.c(this.position, that.position)) {
                if (Float.compare(this.lineHeight, that.lineHeight) != 0) {
                    return false;
                }

                if (this.direction != that.direction) {
                    return false;
                }

                return this.handlesCrossed == that.handlesCrossed;
            }

            return false;
        }
    }

    /**
     * Fields are folded in declaration order with multiplier 31, the long and the float through
     * the ExceptionFactory and HashCombiner helpers.
     */
    public final int hashCode() {
        int hash = Boolean.hashCode(this.visible) * 31;
        hash = ExceptionFactory.mixLong(hash, 31, this.position);
        hash = HashCombiner.mixFloat(this.lineHeight, hash, 31);
        hash = (this.direction.hashCode() + hash) * 31;
        return Boolean.hashCode(this.handlesCrossed) + hash;
    }

    /**
     * The position is printed through jq6.i instead of as its raw long.
     */
    public final String toString() {
        boolean visible = this.visible;
        long position = this.position;
        String positionText = jq6.i(position);
        float lineHeight = this.lineHeight;
        ResolvedTextDirection direction = this.direction;
        boolean handlesCrossed = this.handlesCrossed;
        StringBuilder builder = new StringBuilder("TextFieldHandleState(visible=");
        builder.append(visible);
        builder.append(", position=");
        builder.append(positionText);
        builder.append(", lineHeight=");
        builder.append(lineHeight);
        builder.append(", direction=");
        builder.append(direction);
        builder.append(", handlesCrossed=");
        return ExceptionFactory.appendClosing(builder, handlesCrossed, ")");
    }
}
