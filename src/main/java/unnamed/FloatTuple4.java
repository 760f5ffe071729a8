package unnamed;

/**
 * Four sizes in dp, one per side (start, top, end, bottom), compared by value: the padding inside an editor tool
 * panel (ComposeLambda4 2 hands it to EditorComposables.toolPanel beside the panel's FloatTuple5).
 */
public final class FloatTuple4 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public FloatTuple4(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatTuple4 that)) {
            return false;
        }
        return Float.compare(start, that.start) == 0 && Float.compare(top, that.top) == 0
                && Float.compare(end, that.end) == 0 && Float.compare(bottom, that.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }
}
