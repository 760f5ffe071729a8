/*
 * Composes MessageIconContent with a play icon in a real ComposeView inside a Robolectric activity
 * and measures where the icon lands. For each variant byte, iconBounds lays out the content and
 * locates the compose root in the view tree with find. It then locates the icon's semantics node
 * by its "Play" content description with described and returns its bounds in root coordinates. The
 * test expects a 24 by 24 box offset by a variant-specific padding.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The message icon box, composed by the runtime in a window: the icon sits inside its variant's padding. */
@RunWith(RobolectricTestRunner.class)
public class MessageIconContentTest {
    @Test
    public void theIconIsComposedInsideItsVariantsPadding() {
        // Variant 1 places the icon at 22 on both axes; 46 minus 22 gives a 24 unit square.
        assertEquals(new Rect(22f, 22f, 46f, 46f), iconBounds((byte) 1));
        // Variant 2 shifts the same 24 unit square to 26, so the two variants differ only in
        // padding.
        assertEquals(new Rect(26f, 26f, 50f, 50f), iconBounds((byte) 2));
    }

    private static Rect iconBounds(byte variant) {
        // setup() drives the activity through its start lifecycle so the content view is attached
        // to a window before composing.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent(new MessageIconContent(PlayCircleIcons.getPlayCircleOutline(), "Play", variant));
        // Draining the main looper lets composition, measure and layout finish, otherwise the
        // semantics tree would be empty or unpositioned.
        shadowOf(Looper.getMainLooper()).idle();
        // The compose root is a child view created by ComposeView, not the ComposeView itself,
        // hence the search.
        RootForTest root = (RootForTest) find(view);
        // The unmerged tree keeps the icon as its own node instead of folding its description into
        // a parent's.
        SemanticsNode icon = described(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), "Play");
        assertNotNull(icon);
        return icon.getBoundsInRoot();
    }

    /**
     * Depth-first search returning the first RootForTest found, or null when the subtree has none.
     */
    private static View find(View view) {
        if (view instanceof RootForTest) {
            return view;
        }
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static SemanticsNode described(SemanticsNode node, String description) {
        // Nodes without a content description yield null here instead of throwing, so the
        // recursion can continue into their children.
        List<String> descriptions = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (descriptions != null && descriptions.contains(description)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = described(child, description);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
