/*
 * Composes renderer tiles inside a ComposeView in a Robolectric activity, then walks the semantics
 * tree to gather every Text the tiles expose. Each case builds a new renderer and a new activity,
 * so no composition state carries over between cases. The three cases vary the first constructor
 * argument and the number of tiles composed. Together they show that the "+N" label appears only
 * when the last item's tile is composed and the count is above zero.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The pending-attachment grid's tiles, composed in a window: only the last tile counts the attachments left out. */
@RunWith(RobolectricTestRunner.class)
public class IndexedItemRendererTest {
    @Test
    public void onlyTheLastTileShowsTheHiddenCount() {
        // Three items, so index 2 is the last tile; composing only two tiles never reaches it.
        List<PendingAttachment> items = List.of(image(), image(), image());
        // The first argument 3 shows up as "+3", and it appears once even though three tiles are
        // composed.
        assertEquals(List.of("+3"), texts(new IndexedItemRenderer(3, items), 3));
        assertEquals(List.of(), texts(new IndexedItemRenderer(3, items), 2));
        // A count of 0 shows no label, even on the last tile.
        assertEquals(List.of(), texts(new IndexedItemRenderer(0, items), 3));
    }

    private static PendingAttachment image() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return new PendingAttachment(out.toByteArray(), "image/png", "a.png", "4x4", (String) null);
    }

    /**
     * Composes tiles 0 to tiles-1 in order into one content lambda, then returns all semantics
     * texts found, in depth-first order.
     */
    private static List<String> texts(IndexedItemRenderer renderer, int tiles) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((Function2<Composer, Integer, Unit>) (composer, changed) -> {
            for (int i = 0; i < tiles; i++) {
                // The last argument 0 is the changed-flags mask, so no parameter is treated as
                // already known to be unchanged.
                renderer.invoke(i, Modifier.Companion, composer, 0);
            }
            return Unit.INSTANCE;
        });
        // Composition and layout are posted to the main looper, so it must be idled before the
        // semantics tree holds the tiles.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> found = new ArrayList<>();
        collect(FolderSectionTest.root(view), found);
        return found;
    }

    /**
     * Visits a node's own texts before its children's; a node without the Text property adds
     * nothing, because the lookup falls back to null.
     */
    private static void collect(SemanticsNode node, List<String> found) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) {
            for (AnnotatedString s : text) {
                found.add(s.getText());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            collect(child, found);
        }
    }
}
