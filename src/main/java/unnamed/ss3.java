/*
 * Table-driven font-scale converter over paired sp and dp arrays. Each direction passes its input
 * and the two tables to ArithmeticGuard.interpolate.
 */
package unnamed;

import java.util.Arrays;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public final class ss3 implements SpDpConverter {
    public final float[] toDpValues;
    public final float[] fromSpValues;

    public ss3(float[] spValues, float[] dpValues) {
        // Both arrays must be non-empty and of equal length. Otherwise Logger2.error is called,
        // then throw null raises NullPointerException.
        if (spValues.length != dpValues.length || spValues.length == 0) {
            Logger2.error("Array lengths must match and be nonzero");
            throw null;
        }
        // The arrays are stored without copying, so later writes by the caller change both the
        // conversions and equality.
        this.fromSpValues = spValues;
        this.toDpValues = dpValues;
    }

    @Override
    public final float convertDpToSp(float dp) {
        // Reverse direction: dp is looked up in toDpValues and mapped onto fromSpValues.
        return ArithmeticGuard.interpolate(dp, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float convertSpToDp(float sp) {
        return ArithmeticGuard.interpolate(sp, this.fromSpValues, this.toDpValues);
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && (o instanceof ss3)) {
            ss3 that = (ss3) o;
            if (Arrays.equals(this.fromSpValues, that.fromSpValues) && Arrays.equals(this.toDpValues, that.toDpValues)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Content-based, matching equals: 31 * hash(fromSpValues) + hash(toDpValues).
     */
    public final int hashCode() {
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    public final String toString() {
        return "FontScaleConverter{fromSpValues=" + Arrays.toString(this.fromSpValues) + ", toDpValues=" + Arrays.toString(this.toDpValues) + "}";
    }
}
