/*
 * Immutable description of a photo edit: a normalised crop, a rotation in quarter turns and a list
 * of strokes. The constructor rejects rotations outside 0..3. copy rebuilds a recipe with fields
 * picked by a bit mask, and equality and hashing use all three fields. DEFAULT is the full crop,
 * no rotation and no strokes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

public final class PhotoEditRecipe {
    
    public final NormalizedCropRect crop;
    public final int quarterTurnsClockwise;
    public final List<Stroke> strokes;

    public PhotoEditRecipe(NormalizedCropRect crop, int quarterTurnsClockwise, List strokes) {
        this.crop = crop;
        this.quarterTurnsClockwise = quarterTurnsClockwise;
        this.strokes = strokes;

        // Only 0 to 3 are accepted, so a full turn must be passed as 0 and a quarter turn back as
        // 3.
        if (quarterTurnsClockwise < 0 || quarterTurnsClockwise >= 4) {
            Logger2.throwWithMessage("Quarter turns must be canonical");
            throw null;
        }
    }

    // Each set bit of mask takes the matching value from recipe instead of the argument.
    public static PhotoEditRecipe copy(PhotoEditRecipe recipe, NormalizedCropRect crop, int quarterTurnsClockwise, ArrayList strokes, int mask) {
        // For example, mask 6 keeps the given crop but takes turns and strokes from recipe, while
        // mask 0 uses every argument.
        List newStrokes = strokes;
        if ((mask & 1) != 0) {
            crop = recipe.crop;
        }
        if ((mask & 2) != 0) {
            quarterTurnsClockwise = recipe.quarterTurnsClockwise;
        }
        if ((mask & 4) != 0) {
            newStrokes = recipe.strokes;
        }
        return new PhotoEditRecipe(crop, quarterTurnsClockwise, newStrokes);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PhotoEditRecipe)) return false;
        PhotoEditRecipe recipe = (PhotoEditRecipe) obj;
        if (!UiUtils.equalsNullSafe(this.crop, recipe.crop)) return false;
        if (this.quarterTurnsClockwise != recipe.quarterTurnsClockwise) return false;
        if (!UiUtils.equalsNullSafe(this.strokes, recipe.strokes)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds in the same three fields that equals compares, starting from the crop hash times
        // 31.
        int out = this.crop.hashCode();
        int out1 = out * 31;
        int out2 = Formatter2.combineHash(this.quarterTurnsClockwise, out1, 31);
        return this.strokes.hashCode() + out2;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("PhotoEditRecipe(crop=")
                .append(this.crop)
                .append(", quarterTurnsClockwise=")
                .append(this.quarterTurnsClockwise)
                .append(", strokes=");
        return Formatter2.appendClosing(out, this.strokes, ")");
    }

    public static final PhotoEditRecipe DEFAULT = new PhotoEditRecipe(NormalizedCropRect.FULL, 0, EmptyList.INSTANCE);
}
