/*
 * Tests PhotoEditRecipe.copy: which arguments its int mask makes it ignore in favour of the source
 * recipe's values, and that quarter turns outside 0 to 3 are rejected.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PhotoEditRecipeTest {
    @Test
    public void copyTakesTheRecipesValuesForTheMaskedFields() {
        List<String> strokes = Arrays.asList("stroke");
        PhotoEditRecipe recipe = new PhotoEditRecipe(new NormalizedCropRect(0.1f, 0.1f, 0.9f, 0.9f), 1, strokes);
        // With mask 5 the passed crop and stroke list are ignored: the copy holds the recipe's own
        // instances, while the turns come from the argument, 3.
        PhotoEditRecipe copy = PhotoEditRecipe.copy(recipe, NormalizedCropRect.FULL, 3, new ArrayList(), 5);
        assertSame(recipe.crop, copy.crop);
        assertEquals(3, copy.quarterTurnsClockwise);
        assertSame(strokes, copy.strokes);
    }

    @Test
    public void rejectsQuarterTurnsOutsideZeroToThree() {
        // One value below the range and one above; both fail with the same message even though the
        // crop and strokes passed are null.
        for (int turns : new int[] {-1, 4}) {
            assertEquals("Quarter turns must be canonical", assertThrows(IllegalArgumentException.class,
                    () -> PhotoEditRecipe.copy(PhotoEditRecipe.DEFAULT, null, turns, null, 5)).getMessage());
        }
    }
}
