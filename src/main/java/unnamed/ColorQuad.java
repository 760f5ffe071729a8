/*
 * Holds four packed long colors, one per corner, with value equality through ColorValue.areEqual
 * and a copy that replaces corners selectively.
 */
package unnamed;

public final class ColorQuad {
    public final long bottomEnd;
    public final long bottomStart;
    public final long topEnd;
    public final long topStart;

    /**
     * The arguments run topStart, topEnd, bottomEnd, bottomStart, going around the corners rather
     * than row by row.
     */
    public ColorQuad(long j2, long j3, long j5, long j7) {
        this.topStart = j2;
        this.topEnd = j3;
        this.bottomEnd = j5;
        this.bottomStart = j7;
    }

    // A value of 16 means "unspecified" and keeps the current value.
    public final ColorQuad copy(long j2, long j3, long j5, long j7) {
        if (j2 == 16) {
            j2 = this.topStart;
        }
        if (j3 == 16) {
            j3 = this.topEnd;
        }
        if (j5 == 16) {
            j5 = this.bottomEnd;
        }
        if (j7 == 16) {
            j7 = this.bottomStart;
        }
        return new ColorQuad(j2, j3, j5, j7);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof ColorQuad)) {
            ColorQuad colorQuad = (ColorQuad) obj;
            if (ColorValue.areEqual(this.topStart, colorQuad.topStart) && ColorValue.areEqual(this.topEnd, colorQuad.topEnd) && ColorValue.areEqual(this.bottomEnd, colorQuad.bottomEnd) && ColorValue.areEqual(this.bottomStart, colorQuad.bottomStart)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes topStart, topEnd and bottomEnd with factor 31 through ObjectHelper.combineLong,
        // then adds bottomStart's hash last.
        return Long.hashCode(this.bottomStart) + ObjectHelper.combineLong(ObjectHelper.combineLong(Long.hashCode(this.topStart) * 31, 31, this.topEnd), 31, this.bottomEnd);
    }
}
