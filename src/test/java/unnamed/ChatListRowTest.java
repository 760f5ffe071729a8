/*
 * The chat list row is composed with IntUtils.renderContactRow inside a ComposeView on a
 * Robolectric activity, and its callbacks count opens and selection toggles. The helpers read the
 * semantics tree by text, find the nearest clickable ancestor and invoke its click action. The one
 * test composes the same item twice, once while not selecting and once while selecting. It checks
 * that a click goes to the open callback in the first case and to the toggle callback in the
 * second.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat list's row (IntUtils.renderContactRow, ContactPickerContent's row content), composed in a window. */
@RunWith(RobolectricTestRunner.class)
public class ChatListRowTest {
    /**
     * Both counters live for the whole test, so the second composition adds to the counts left by
     * the first.
     */
    private final AtomicInteger opened = new AtomicInteger();
    private final AtomicInteger toggled = new AtomicInteger();

    @SuppressWarnings("unchecked")
    private SemanticsNode show(ChatListItem item, boolean selecting) {
        // Each call builds a fresh activity and repository, so the two compositions share nothing
        // but the counters.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AccountRepository repository = new AccountRepository(RuntimeEnvironment.getApplication());
        Function0 open = () -> { opened.incrementAndGet(); return Unit.INSTANCE; };
        Function0 toggle = () -> { toggled.incrementAndGet(); return Unit.INSTANCE; };
        // No-op callbacks for the row's other actions, which this test never triggers.
        Function0 none = () -> Unit.INSTANCE;
        Function1 ignore = value -> Unit.INSTANCE;
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        // The double cast fits the typed Compose lambda into setContent's raw Function2 parameter.
        view.setContent((Function2) (Function2<androidx.compose.runtime.Composer, Integer, Unit>) (composer, changed) -> {
            IntUtils.renderContactRow(item, repository, "Me", false, true, selecting, false, open, ignore, none, ignore, ignore,
                    none, none, false, toggle, null, composer, 0, 0);
            return Unit.INSTANCE;
        });
        // Idling the main looper lets composition run before the semantics tree is read.
        shadowOf(Looper.getMainLooper()).idle();
        return FolderSectionTest.root(view);
    }

    @SuppressWarnings("unchecked")
    private static void click(SemanticsNode root, String label) {
        List<SemanticsNode> nodes = new ArrayList<>();
        FolderSectionTest.collect(root, nodes);
        for (SemanticsNode node : nodes) {
            if (label.equals(FolderSectionTest.text(node))) {
                // Text often sits on a child node while the click action sits on the row, so the
                // walk climbs parents until it finds OnClick.
                for (SemanticsNode at = node; at != null; at = at.getParent()) {
                    if (at.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                        ((Function0<Boolean>) at.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                        return;
                    }
                }
            }
        }
        // Reached when no node has the label, or no ancestor of a matching node is clickable.
        throw new AssertionError("no clickable " + label);
    }

    @Test
    public void aRowShowsItsChatAndItsClickOpensItOrTogglesItWhileChatsAreSelected() {
        ChatListItem item = new ChatListItem(ChatListItemTest.group("Friends"), null, null, 0, null, null, 0, false,
                ChatListItemTest.row(ChatListItemTest.preview("see you at eight", 9L, false, null, 0), 0L, 0L, 0L, false),
                null, null, null, false, 0L, 0x60);

        SemanticsNode root = show(item, false);
        List<String> texts = FolderSectionTest.texts(root);
        assertTrue(texts.toString(), texts.contains("Friends"));
        assertTrue(texts.toString(), texts.contains("see you at eight"));
        click(root, "Friends");
        assertEquals(1, opened.get());
        assertEquals(0, toggled.get());

        // Second composition with selecting true: opened stays 1 while toggled becomes 1.
        click(show(item, true), "Friends");
        assertEquals(1, opened.get());
        assertEquals(1, toggled.get());
    }
}
