/*
 * Drives the started app under Robolectric from the chat list's settings to the account page, then
 * checks both sign-out paths. Each path must empty the account store and bring back the onboarding
 * screen. The wipe path also requires the account's label to be typed before its confirm button is
 * enabled.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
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
    private final WhiteNoiseApplication app = (WhiteNoiseApplication) RuntimeEnvironment.getApplication();
    /**
     * Set only by openAccountPage, so every test and confirmEnabled need that call first.
     */
    private StartedApp started;

    /** The app started with an account, on its Account and keys page (the settings opened from the chat list's menu). */
    private void openAccountPage() {
        started = StartedApp.withAccount();
        started.openSettings();
        started.click(app.getString(R.string.account_and_keys));
        // Waiting for this help text confirms the page has rendered before any button on it is
        // clicked.
        started.untilShown(app.getString(R.string.sign_out_session_help));
    }

    @Test
    public void signingOutFromTheAccountPageRemovesTheAccountAndReturnsToOnboarding() {
        openAccountPage();
        started.click(app.getString(R.string.sign_out));
        // The literal "Create" serves as the marker that onboarding is showing again.
        started.untilShown("Create");
        // Asserts on the account storage itself, not just the screen, so a UI-only navigation
        // would fail here.
        assertTrue(app.getAppState().getMarmot().listAccounts().isEmpty());
    }

    @Test
    public void signOutAndWipeWaitsForTheAccountsLabelTyped() {
        openAccountPage();
        // The label is read from app state so the text typed later matches it exactly.
        String label = app.getAppState().getAccounts().get(0).getLabel();
        started.click(app.getString(R.string.sign_out_and_wipe));
        started.untilShown(app.getString(R.string.sign_out_and_wipe_confirm_instruction, label));
        // A wrong value must leave the confirm button disabled.
        started.type("Name", "no");
        assertFalse(confirmEnabled());
        started.type("Name", label);
        assertTrue(confirmEnabled());
        started.click(app.getString(R.string.sign_out_and_wipe));
        started.untilShown("Create");
        assertTrue(app.getAppState().getMarmot().listAccounts().isEmpty());
    }

    /** Whether the dialog's confirm button (the last node showing its word) can be pressed: a user cannot press a disabled one. */
    private boolean confirmEnabled() {
        SemanticsNode at = null;
        // The loop keeps overwriting at, so the last matching node in nodes() order wins. If none
        // matches, at stays null and the next line throws.
        for (SemanticsNode node : started.nodes()) if (app.getString(R.string.sign_out_and_wipe).equals(FolderSectionTest.text(node))) at = node;
        while (!at.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) at = at.getParent();
        return !at.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }
}
