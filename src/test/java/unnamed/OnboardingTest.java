package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.FolderSectionTest.await;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.whitenoise.android.R;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The onboarding screen (OnboardingScreen.OnboardingRoute, the root screen's content while no account is active)
 * composed in a window over the core's stand-in: an identity created from it, and a key signed in with.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());
    private final BroadcastFrameClock clock = new BroadcastFrameClock(null);

    @Test
    public void createMakesANewIdentityActiveAndTheStartThenShowsTheMainShell() throws InterruptedException {
        // The onboarding's Create: a new identity in the core, the active account, so the root screen shows the main shell.
        await((scope, c) -> appState.awaitSessionReady(c));
        ComposeView view = show();
        assertEquals(OnboardingState.INSTANCE, appState.getRelaySnapshot());

        // Creating an identity needs a validated connection: offline, the notice shows and nothing is created.
        click(view, "Create");
        assertTrue(FolderSectionTest.texts(FolderSectionTest.root(view)).contains(string(R.string.onboarding_offline_setup_message)));
        assertTrue(appState.getMarmot().listAccounts().isEmpty());

        online();
        click(view, "Create");
        until(view, () -> !appState.getAccounts().isEmpty() && !FolderSectionTest.texts(FolderSectionTest.root(view)).contains(string(R.string.creating_identity)));
        AccountSummaryFfi created = appState.getMarmot().listAccounts().get(0);
        assertEquals(created.getAccountIdHex(), appState.getActivePubkeyHex());
        assertEquals(ClaimAction.INSTANCE, appState.getRelaySnapshot());
        assertTrue(!FolderSectionTest.texts(FolderSectionTest.root(view)).contains(string(R.string.onboarding_offline_setup_message)));
        view.disposeComposition();
    }

    private ComposeView show() {
        return FolderSectionTest.compose(Robolectric.buildActivity(ComponentActivity.class).setup().get(), clock, (composer, changed) -> {
            OnboardingScreen.OnboardingRoute(appState, null, composer, 8);
            return Unit.INSTANCE;
        });
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The device's network reaches the internet, as the system validated it. */
    private static void online() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Idles the screen until the condition holds (the core's calls run in the background). */
    private void until(ComposeView view, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            FolderSectionTest.idle(clock);
        }
        assertTrue(FolderSectionTest.texts(FolderSectionTest.root(view)).toString(), condition.getAsBoolean());
    }

    @SuppressWarnings("unchecked")
    private void click(ComposeView view, String label) {
        List<SemanticsNode> nodes = new ArrayList<>();
        FolderSectionTest.collect(FolderSectionTest.root(view), nodes);
        for (SemanticsNode node : nodes) {
            if (!label.equals(FolderSectionTest.text(node))) continue;
            for (SemanticsNode at = node; at != null; at = at.getParent()) {
                if (at.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    ((Function0<Boolean>) at.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                    FolderSectionTest.idle(clock);
                    return;
                }
            }
        }
        throw new AssertionError(label + " not in " + FolderSectionTest.texts(FolderSectionTest.root(view)));
    }
}
