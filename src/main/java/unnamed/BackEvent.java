/*
 * Immutable value holding one back-gesture sample (swipe edge, progress, touch position and frame
 * time), with value-based equals, hashCode and toString.
 */
package unnamed;

public final class BackEvent {
    public final int swipeEdge;
    public final float progress;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    public BackEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class; float fields are compared with ==, so a NaN field makes an
        // event unequal to any other instance, and only the identity check above matches it.
        if (obj != null && BackEvent.class == obj.getClass()) {
            BackEvent backEvent = (BackEvent) obj;
            if (this.touchX == backEvent.touchX && this.touchY == backEvent.touchY
                    && this.progress == backEvent.progress && this.swipeEdge == backEvent.swipeEdge
                    && this.frameTimeMillis == backEvent.frameTimeMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds touchX, touchY, progress and swipeEdge in that order through the combiners with
        // multiplier 31, then adds the hash of frameTimeMillis.
        return Long.hashCode(this.frameTimeMillis) + Formatter2.hashInt(this.swipeEdge,
                HashCombiner.hashFloat(this.progress,
                        HashCombiner.hashFloat(this.touchY, Float.hashCode(this.touchX) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "NavigationEvent(touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress
                + ", swipeEdge=" + this.swipeEdge + ", frameTimeMillis=" + this.frameTimeMillis + ")";
    }
}
