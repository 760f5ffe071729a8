/*
 * Round-trips a photo edit recipe through DrawingSerializer's JSON as text. It also checks that
 * reading refuses a stroke with no points and a recipe with too many strokes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The photo editor's recipe as the draft store keeps it: crop, turns and strokes to JSON and back, within the point limits. */
@RunWith(RobolectricTestRunner.class)
public class DrawingSerializerTest {
    @Test
    public void aRecipeComesBackFromItsJson() throws Exception {
        Stroke stroke = new Stroke("s1", DrawMode.Erase, 12.5f, 0xFF00FF00, Arrays.asList(new PointF2(0.25f, 0.5f), new PointF2(0.75f, 1f)));
        PhotoEditRecipe recipe = new PhotoEditRecipe(new NormalizedCropRect(0.1f, 0.2f, 0.9f, 0.8f), 3, Arrays.asList(stroke));
        // Going through toString and a fresh JSONObject tests the text form, not just the
        // in-memory object.
        PhotoEditRecipe back = DrawingSerializer.fromJson(new JSONObject(DrawingSerializer.toJson(recipe).toString()));
        // The crop is compared by equals and the rest field by field: the width with zero
        // tolerance, the point coordinates within 1e-6.
        assertEquals(recipe.crop, back.crop);
        assertEquals(3, back.quarterTurnsClockwise);
        Stroke read = back.strokes.get(0);
        assertEquals("s1", read.id);
        assertEquals(DrawMode.Erase, read.mode);
        assertEquals(12.5f, read.width, 0f);
        // 0xFF00FF00 is a negative int, so this also checks that the colour's sign bit survives
        // the round trip.
        assertEquals(0xFF00FF00, read.color);
        assertEquals(0.75f, read.points.get(1).x, 1e-6f);
        assertEquals(1f, read.points.get(1).y, 1e-6f);
    }

    @Test
    public void aStrokeWithoutPointsOrTooManyStrokesIsRefused() throws Exception {
        JSONObject json = DrawingSerializer.toJson(PhotoEditRecipe.DEFAULT);
        JSONObject empty = new JSONObject().put("", "s").put("mode", "Draw").put("width", 1).put("color", 0).put("points", new JSONArray());
        json.put("strokes", new JSONArray().put(empty));
        assertThrows(IllegalStateException.class, () -> DrawingSerializer.fromJson(json));
        List<Stroke> many = new ArrayList<>();
        for (int i = 0; i < 257; i++) many.add(new Stroke("s" + i, DrawMode.Draw, 1f, 0, Arrays.asList(new PointF2(0f, 0f))));
        // toJson writes all 257 single-point strokes without complaint; only fromJson refuses that
        // count.
        JSONObject tooMany = DrawingSerializer.toJson(new PhotoEditRecipe(NormalizedCropRect.FULL, 0, many));
        assertThrows(IllegalStateException.class, () -> DrawingSerializer.fromJson(tooMany));
    }
}
