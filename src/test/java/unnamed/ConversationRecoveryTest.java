/*
 * Composes the catch-up banner in a ComposeView with its visibility held in snapshot state, which
 * the hide callback sets to false. The test reads the semantics tree, finds the banner's text and
 * a clickable node, and invokes that node's click action. It then idles the frame clock and checks
 * two things: the callback ran exactly once, and the banner's text is gone.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import dev.ipf.whitenoise.android.R;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The conversation's catch-up banner: shown while its state holds, and Dismiss hides it through the screen's hide action. */
@RunWith(RobolectricTestRunner.class)
public class ConversationRecoveryTest {
    /**
     * Frame clock passed to the composition; the test idles it after the dismiss so the
     * recomposition runs before the tree is read again.
     */
    private final BroadcastFrameClock clock = new BroadcastFrameClock(null);

    /**
     * Flattens the view's semantics tree from its root; each call reads the tree afresh, so the
     * second call sees the recomposed tree.
     */
    private static List<SemanticsNode> nodes(ComposeView view) {
        List<SemanticsNode> nodes = new ArrayList<>();
        FolderSectionTest.collect(FolderSectionTest.root(view), nodes);
        return nodes;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theBannerShowsWhileLoadingAndDismissHidesIt() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        MutableState<Boolean> shown = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        AtomicInteger hides = new AtomicInteger();
        // Counts its calls as well as hiding, so a double dismiss or a missed one fails the test.
        Function0<Unit> hide = () -> {
            shown.setValue(Boolean.FALSE);
            hides.incrementAndGet();
            return Unit.INSTANCE;
        };
        ComposeView view = FolderSectionTest.compose(activity, clock, (composer, changed) -> {
            // The state is read inside the composable lambda, so setting it to false triggers a
            // recomposition.
            ConversationRecovery.seededTailRecoveryContent(0, hide, composer, null, shown.getValue());
            return Unit.INSTANCE;
        });
        String text = activity.getString(R.string.conversation_tail_recovery);

        SemanticsNode dismiss = null;
        List<String> texts = new ArrayList<>();
        for (SemanticsNode node : nodes(view)) {
            if (FolderSectionTest.text(node) != null) texts.add(FolderSectionTest.text(node));
            // The last clickable node found is taken as Dismiss.
            if (node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null) != null) dismiss = node;
        }
        assertTrue(texts.toString(), texts.contains(text));

        ((Function0<Boolean>) dismiss.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        FolderSectionTest.idle(clock);
        assertEquals(1, hides.get());
        for (SemanticsNode node : nodes(view)) {
            assertFalse(text.equals(FolderSectionTest.text(node)));
        }
    }
}
