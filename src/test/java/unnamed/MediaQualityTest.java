/*
 * Drives the Data and storage page's media quality row through its Compose semantics tree. It
 * checks the stored session quality, taps the row, then taps a quality in the sheet dialog that
 * opens. It then checks the stored quality, the row's text, and the value a fresh
 * AccountRepository reads back. The page and the sheet share one BroadcastFrameClock, which the
 * taps advance so that recomposition can run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import dev.ipf.whitenoise.android.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Data and storage page's media quality (MediaAutoDownloadSections: its row opens the sheet, a tapped quality is
 * stored through StateAction 5): the quality photos are imported at (the composer's media slots read getSessionState),
 * shown on the row, kept for the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaQualityTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());
    /**
     * Frame clock shared by the page composition and every tap. Advancing it through
     * FolderSectionTest.idle lets state changes recompose.
     */
    private final BroadcastFrameClock clock = new BroadcastFrameClock(null);

    /**
     * Breadth-first search down the view tree, appending children to the same list it walks. It
     * returns the first RootForTest it reaches, so a dialog's decor view yields the sheet's own
     * semantics tree.
     */
    private static SemanticsNode root(View top) {
        List<View> views = new ArrayList<>(List.of(top));
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof RootForTest found) return found.getSemanticsOwner().getUnmergedRootSemanticsNode();
            if (views.get(i) instanceof ViewGroup group) for (int j = 0; j < group.getChildCount(); j++) views.add(group.getChildAt(j));
        }
        // Reached only when no view in the tree hosts a Compose root.
        throw new AssertionError("no compose root");
    }

    @SuppressWarnings("unchecked")
    private void tap(SemanticsNode root, String label) {
        List<SemanticsNode> nodes = new ArrayList<>();
        FolderSectionTest.collect(root, nodes);
        for (SemanticsNode node : nodes) {
            if (!label.equals(FolderSectionTest.text(node))) continue;
            for (SemanticsNode at = node; at != null; at = at.getParent()) {
                if (at.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    ((Function0<Boolean>) ((AccessibilityAction<?>) at.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
                    // Five idle passes give the click's state change, any dialog it opens, and the
                    // recomposition time to settle before the caller inspects anything.
                    for (int i = 0; i < 5; i++) FolderSectionTest.idle(clock);
                    return;
                }
            }
        }
        // Lists every text on screen, so a failing run shows which labels were there.
        throw new AssertionError(label + " not in " + FolderSectionTest.texts(root));
    }

    @Test
    public void theQualityPickedInTheSheetIsThePhotosOneAndIsKept() {
        // The job: choose the quality photos are sent at.
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Renders the page in a real activity against the test's clock and repository. The no-op
        // lambda stands in for the page's back action.
        ComposeView page = FolderSectionTest.compose(Robolectric.buildActivity(ComponentActivity.class).setup().get(), clock, (composer, changed) -> {
            MediaAutoDownloadSections.render(appState, () -> Unit.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        // Before any tap, the session quality defaults to Standard, and the row shows its label.
        assertEquals(ChatContext.Standard, appState.getSessionState());
        assertTrue(FolderSectionTest.texts(FolderSectionTest.root(page)).contains(app.getString(R.string.media_quality_standard)));

        tap(FolderSectionTest.root(page), app.getString(R.string.media_quality_title));
        // Opening the quality row shows a dialog, and Robolectric's shadow keeps the latest one,
        // so the second tap searches the sheet's own window.
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(root(sheet.getWindow().getDecorView()), app.getString(R.string.media_quality_high));
        assertEquals(ChatContext.High, appState.getSessionState());
        assertTrue(FolderSectionTest.texts(FolderSectionTest.root(page)).contains(app.getString(R.string.media_quality_high)));
        // A new repository over the same application reads High, which shows the choice is
        // persisted and not only held in memory.
        assertEquals(ChatContext.High, new AccountRepository(app).getSessionState());
        // Disposes the composition so it does not outlive the test.
        page.disposeComposition();
    }
}
