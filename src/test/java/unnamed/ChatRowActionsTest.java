/*
 * Builds a ChatRowActions menu from fixed flags and logging callbacks, composes it in a
 * Robolectric activity, and checks which rows appear and in what order. It reads the semantics
 * tree through FolderSectionTest's helpers. click then fires a row's nearest clickable ancestor,
 * and the shared log records the callbacks in the order they ran.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chat row's menu (ChatRowActions) composed in a window: the rows its flags offer, and what a row runs. */
@RunWith(RobolectricTestRunner.class)
public class ChatRowActionsTest {
    /**
     * Holds the callback entries in the order they fired. The last assertion compares the whole
     * list, so any extra or reordered call fails.
     */
    private final List<String> log = new ArrayList<>();

    /**
     * Wraps a no-argument callback that only appends its entry to log.
     */
    private Function0<Unit> logs(String entry) {
        return () -> {
            log.add(entry);
            return Unit.INSTANCE;
        };
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theFlagsPickTheRowsAndEachRowClosesTheMenuThenRunsItsAction() {
        // unread and read both allowed: only "mark read"; pinned, first of the pinned, muted, not archived
        ChatRowActions actions = new ChatRowActions(true, logs("dismiss"), logs("read"), true, logs("unread"), logs("folder"),
                true, true, logs("pin"), false, offset -> {
                    // The move callback gets the offset, and Move down is expected to pass 1.
                    log.add("move " + offset);
                    return Unit.INSTANCE;
                }, true, false, logs("archive"), true, logs("mute"), logs("select"), logs("delete"));
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        view.setContent((Function2<Composer, Integer, Unit>) (composer, changed) -> {
            actions.invoke(null, composer, 0);
            return Unit.INSTANCE;
        });
        // Runs pending main-looper work so the composition exists before its semantics are read.
        shadowOf(Looper.getMainLooper()).idle();
        SemanticsNode root = FolderSectionTest.root(view);
        List<SemanticsNode> nodes = new ArrayList<>();
        FolderSectionTest.collect(root, nodes);
        // Only Mark as read appears since both are allowed, Unpin since the chat is pinned, only
        // Move down since it is the first pinned, Archive since it is not archived, and Unmute
        // since it is muted.
        assertEquals(List.of("Mark as read", "Add to folder", "Unpin", "Move down", "Archive", "Unmute", "Select", "Delete"), FolderSectionTest.texts(root));

        click(nodes, "Move down");
        click(nodes, "Delete");
        click(nodes, "Unmute");
        // Each click logs dismiss before its row's own action, so the menu closes first.
        assertEquals(List.of("dismiss", "move 1", "dismiss", "delete", "dismiss", "mute"), log);
    }

    @SuppressWarnings("unchecked")
    private static void click(List<SemanticsNode> nodes, String label) {
        for (SemanticsNode node : nodes) {
            if (label.equals(FolderSectionTest.text(node))) {
                // A row's text node may not carry the click itself, so the walk climbs parents
                // until one has an OnClick action and fires only that one.
                for (SemanticsNode at = node; at != null; at = at.getParent()) {
                    AccessibilityAction<Function0<Boolean>> click = at.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null);
                    if (click != null) {
                        click.getAction().invoke();
                        return;
                    }
                }
            }
        }
        // Reached when no node shows the label, or none of its ancestors is clickable.
        throw new AssertionError("no click for " + label);
    }
}
