package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import java.io.ByteArrayOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The photo editor (EditorActions with the editor's own crop, rotate, draw, undo and redo actions) and the picture
 * made from its recipe (BitmapDecoder2.compress, the export the draft import runs).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorTest {
    @Test
    public void aCroppedRotatedAndDrawnPhotoIsExportedSo() throws InterruptedException {
        // Job: edit a photo (crop off its right quarter, turn it clockwise, draw a line, undo and redo it), then export it.
        EditorActions editor = new EditorActions(PhotoEditRecipe.DEFAULT, ChatContext.Original, ChatContext.Original);
        new ActionHandler(1, editor, EditorActions.class, "commitFreeCrop", "", 0, (byte) 24).invoke(new NormalizedCropRect(0f, 0f, 0.75f, 1f));
        new ActionRefAdapter(0, editor, EditorActions.class, "rotateClockwise", "rotateClockwise()V", 0, (byte) 18).invoke();
        new ModeSelectTask(editor, (byte) 1).invoke();
        new ActionHandler(1, editor, EditorActions.class, "commitStroke", "", 0, (byte) 25).invoke(List.of(new PointF2(0.6f, 0.2f), new PointF2(0.7f, 0.2f)));
        assertEquals(1, editor.getState().history.current.strokes.size());
        new ActionRefAdapter(0, editor, EditorActions.class, "undo", "undo()V", 0, (byte) 19).invoke();
        assertTrue(editor.getState().history.current.strokes.isEmpty());
        new ActionRefAdapter(0, editor, EditorActions.class, "redo", "redo()V", 0, (byte) 20).invoke();
        PhotoEditRecipe recipe = editor.getState().history.current;
        assertEquals(1, recipe.quarterTurnsClockwise);
        assertEquals(1, recipe.strokes.size());

        byte[] png = photo();
        CompressedImage exported = await((scope, c) -> new BitmapDecoder2().compress(png, recipe, ChatContext.Original, c));
        EncodedImage image = exported.getOutput();
        // 600 x 400 after the crop, turned upright: the left half on top, the blue quarter below.
        assertEquals(400, image.width);
        assertEquals(600, image.height);
        Bitmap out = BitmapFactory.decodeByteArray(image.bytes, 0, image.bytes.length);
        assertEquals(Color.RED, out.getPixel(200, 200));
        assertEquals(Color.BLUE, out.getPixel(200, 520));
        // The line, in the brush's colour, runs down the blue part at 0.8 of the width.
        assertEquals(editor.getState().selectedColor, out.getPixel(320, 520));
    }

    @Test
    public void theEditorTakesNoLineWhileCroppingAndExportsNoCropTooSmall() throws InterruptedException {
        // The editor's rules: the tool a line needs, the turns going round, the least crop, the reset.
        EditorActions editor = new EditorActions(PhotoEditRecipe.DEFAULT, ChatContext.Original, ChatContext.Original);
        // A line drawn with the crop tool is not taken.
        new ActionHandler(1, editor, EditorActions.class, "commitStroke", "", 0, (byte) 25).invoke(List.of(new PointF2(0.1f, 0.1f), new PointF2(0.2f, 0.2f)));
        assertTrue(editor.getState().history.current.strokes.isEmpty());
        assertTrue(editor.getState().history.undoStack.isEmpty());
        // Four quarter turns bring the photo upright again.
        ActionRefAdapter rotate = new ActionRefAdapter(0, editor, EditorActions.class, "rotateClockwise", "rotateClockwise()V", 0, (byte) 18);
        for (int i = 0; i < 4; i++) rotate.invoke();
        assertEquals(0, editor.getState().history.current.quarterTurnsClockwise);
        // A crop 8 px wide (under the 32 px least) is not exported.
        new ActionHandler(1, editor, EditorActions.class, "commitFreeCrop", "", 0, (byte) 24).invoke(new NormalizedCropRect(0f, 0f, 0.01f, 1f));
        PhotoEditRecipe thin = editor.getState().history.current;
        assertNull(await((scope, c) -> new BitmapDecoder2().compress(photo(), thin, ChatContext.Original, c)));
        // A reset brings back the unedited photo.
        new ActionRefAdapter(0, editor, EditorActions.class, "reset", "reset()V", 0, (byte) 21).invoke();
        assertEquals(PhotoEditRecipe.DEFAULT, editor.getState().history.current);
    }

    /** An 800 x 400 photo as PNG, red on its left half, blue on its right. */
    private static byte[] photo() {
        Bitmap photo = Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        canvas.drawRect(0, 0, 400, 400, red);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }
}
