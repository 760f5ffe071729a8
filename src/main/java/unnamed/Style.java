package unnamed;

import androidx.compose.ui.graphics.Shape;

/**
 * A node's resolved style (compose foundation's Styles, library-private state under the names its copies call:
 * MultiActionTask 19 builds one, ActionDispatcher2 22 draws the graphics layer from one). A property counts only once
 * set: each has its bit in {@link #setBits} (21 scaleX, 22 scaleY, 23 alpha, 24/25 translation, 26-28 rotation, 29/30
 * the transform origin, 31 clip, 53 shape, 54 the render effect), which hasFlag / hasField read.
 */
public final class Style {
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float translationX;
    public float translationY;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float originX;
    public float originY;
    public boolean clip;
    public Shape shape;
    public LayerEffect effect;
    public long setBits;

    public boolean hasFlag(byte bit) {
        return hasField(bit);
    }

    public boolean hasField(int bit) {
        return (this.setBits & (1L << bit)) != 0;
    }

    /** Takes from [other] each property it sets and this style does not (a lower layer under this one). */
    public void fillFrom(Style other) {
        long missing = other.setBits & ~this.setBits;
        if (missing == 0L) {
            return;
        }
        if ((missing & (1L << 21)) != 0) this.scaleX = other.scaleX;
        if ((missing & (1L << 22)) != 0) this.scaleY = other.scaleY;
        if ((missing & (1L << 23)) != 0) this.alpha = other.alpha;
        if ((missing & (1L << 24)) != 0) this.translationX = other.translationX;
        if ((missing & (1L << 25)) != 0) this.translationY = other.translationY;
        if ((missing & (1L << 26)) != 0) this.rotationX = other.rotationX;
        if ((missing & (1L << 27)) != 0) this.rotationY = other.rotationY;
        if ((missing & (1L << 28)) != 0) this.rotationZ = other.rotationZ;
        if ((missing & (1L << 29)) != 0) this.originX = other.originX;
        if ((missing & (1L << 30)) != 0) this.originY = other.originY;
        if ((missing & (1L << 31)) != 0) this.clip = other.clip;
        if ((missing & (1L << 53)) != 0) this.shape = other.shape;
        if ((missing & (1L << 54)) != 0) this.effect = other.effect;
        this.setBits |= missing;
    }

    /** Nothing set (a recycled style, before the next build writes it). */
    public void clear() {
        this.setBits = 0L;
        this.shape = null;
        this.effect = null;
    }
}
