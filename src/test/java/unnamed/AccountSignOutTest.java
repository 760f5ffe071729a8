package unnamed;

import static org.junit.Assert.assertTrue;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import dev.ipf.whitenoise.android.R;
import dev.ipf.whitenoise.android.WhiteNoiseApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountSignOutTest {
    @Test
    public void signingOutFromTheAccountPageRemovesTheAccountAndReturnsToOnboarding() {
        WhiteNoiseApplication app = (WhiteNoiseApplication) RuntimeEnvironment.getApplication();
        StartedApp started = StartedApp.withAccount();
        // The chat list's menu button (its icon has no label): the top left clickable node, which opens the settings.
        SemanticsNode menu = null;
        for (SemanticsNode node : started.nodes()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && FolderSectionTest.texts(node).isEmpty()
                    && !node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                    && (menu == null || node.getBoundsInRoot().getTop() + node.getBoundsInRoot().getLeft() < menu.getBoundsInRoot().getTop() + menu.getBoundsInRoot().getLeft())) {
                menu = node;
            }
        }
        androidx.compose.ui.geometry.Rect at = menu.getBoundsInRoot();
        started.clickAt((at.getLeft() + at.getRight()) / 2, (at.getTop() + at.getBottom()) / 2);
        started.untilShown(app.getString(R.string.settings));
        started.click(app.getString(R.string.account_and_keys));
        started.untilShown(app.getString(R.string.sign_out_session_help));
        started.click(app.getString(R.string.sign_out));
        started.untilShown("Create");
        assertTrue(app.getAppState().getMarmot().listAccounts().isEmpty());
    }
}
