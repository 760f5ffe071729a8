package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.lifecycle.SavedStateHandle;
import dev.ipf.marmotkit.AccountSummaryFfi;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The chat list session the shell keeps: one per account and profile slot, the old one closed on a switch. */
@RunWith(RobolectricTestRunner.class)
public class MainShellSessionTest {
    @Test
    public void theShellKeepsOneSessionPerAccountAndSlotAndClosesTheOldOneOnASwitch() {
        AccountRepository repository = new AccountRepository(RuntimeEnvironment.getApplication());
        MainShellViewModel shell = new MainShellViewModel(repository, new SavedStateHandle());
        ChatSession first = shell.resolveSession(0, "aa");
        assertSame(first, shell.resolveSession(0, "aa"));
        assertSame(first, repository.currentAccount);
        assertFalse(first.closed);
        ChatSession second = shell.resolveSession(0, "bb");
        assertNotSame(first, second);
        assertSame(second, repository.currentAccount);
        assertTrue(first.closed);
        assertFalse(second.closed);
    }
    @Test
    public void theChatListsAccountSwitchMakesThatAccountActiveAndStopsTheShownSession() throws InterruptedException {
        // The chat list's account switch (switchAccountDirectly): the core resolves the account, it becomes active, the shell's session stops.
        AccountRepository repository = new AccountRepository(RuntimeEnvironment.getApplication());
        FolderSectionTest.await((scope, c) -> repository.bootstrapApp(c));
        AccountSummaryFfi other = FolderSectionTest.await((scope, c) -> repository.createIdentity(c));
        AccountSummaryFfi shown = FolderSectionTest.await((scope, c) -> repository.createIdentity(c));
        MainShellViewModel shell = new MainShellViewModel(repository, new SavedStateHandle());
        ChatSession session = shell.resolveSession(0, shown.getAccountIdHex());

        new AccountSwitchHandler(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), repository).invoke(other.getLabel());
        for (int i = 0; i < 250 && !other.getAccountIdHex().equals(repository.getActivePubkeyHex()); i++) {
            Thread.sleep(20);
        }
        assertEquals(other.getAccountIdHex(), repository.getActivePubkeyHex());
        assertTrue(session.stopped);
    }

    @Test
    public void withAnAccountTheStartDrawsTheMainScreen() throws InterruptedException {
        // The job: open the app with an account; the main screen's first drawing (its timer section's derived states) shows the chat list.
        AccountRepository appState = ((dev.ipf.whitenoise.android.WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        FolderSectionTest.await((scope, c) -> appState.awaitSessionReady(c));
        FolderSectionTest.await((scope, c) -> appState.createIdentity(c));
        StartedApp app = new StartedApp(new android.content.Intent());
        String offline = app.activity.getString(dev.ipf.whitenoise.android.R.string.connectivity_offline);
        app.untilShown("No chats yet", "Search chats", offline);
        // The start's network watch (AppStateJob 1): the default network's snapshot is taken (up, its internet not
        // validated: the bar says Offline) and the validated networks' callback is registered with the system; the
        // network then reaches the internet, validated: the app's connectivity says so, and the bar (its own
        // default-network flow, blockedChatsFlow) no longer says Offline.
        app.framesUntil(() -> appState.networkStatus.getValue() != null);
        assertEquals(NetworkStatus.of(true, false), appState.networkStatus.getValue());
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        assertTrue(shadowOf(connectivity).getNetworkCallbacks().stream().anyMatch(callback -> callback instanceof ValidatedNetworkCallback));
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        for (int capability : new int[] {NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED}) {
            shadowOf(validated).addCapability(capability);
        }
        System.setProperty("robolectric.notifyCapabilityChanges", "true");
        shadowOf(connectivity).setNetworkCallbacksEnabled(true);
        try {
            shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
        } finally {
            System.clearProperty("robolectric.notifyCapabilityChanges");
        }
        app.until(texts -> !texts.contains(offline));
        app.framesUntil(() -> appState.networkStatus.getValue().networkValidated);
        assertEquals(NetworkStatus.of(true, true), appState.networkStatus.getValue());
    }

    @Test
    public void anUpdateLinkOpensTheUpdateDialog() {
        // The job from MainActivity's start: an update link (the update notification's); the dialog shows its check, which
        // fails here (the core's stand-in has no relay to ask), and the request is handed back.
        StartedApp app = StartedApp.withAccount();
        app.activity.onNewIntent(new android.content.Intent("dev.ipf.whitenoise.android.action.OPEN_APP_UPDATE", android.net.Uri.parse("darkmatter-update://available/1.4.0")));
        app.untilShown(app.activity.getString(dev.ipf.whitenoise.android.R.string.app_update_settings_check_failed), "Retry");
        assertEquals(0, app.activity.updateRequestCount.getIntValue());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theChatListsAccountButtonSwitchesByItsMenuAndByItsAccessibilityActions() throws InterruptedException {
        // The chat list's account button: its menu's item switches by the account's label (AccountLabelAction); an
        // accessibility service reads its accounts' names and has an action for each (AccountSummaryListContent).
        AccountRepository appState = ((dev.ipf.whitenoise.android.WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        FolderSectionTest.await((scope, c) -> appState.awaitSessionReady(c));
        String other = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String me = ((AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        StartedApp app = new StartedApp(new android.content.Intent());
        String button = app.activity.getString(dev.ipf.whitenoise.android.R.string.switch_account);
        app.untilShown("Search chats", button);
        app.click(button);
        app.click(other);
        app.framesUntil(() -> other.equals(appState.getActivePubkeyHex()));
        assertEquals(other, appState.getActivePubkeyHex());
        app.untilShown(button);
        androidx.compose.ui.semantics.SemanticsNode node = null;
        for (androidx.compose.ui.semantics.SemanticsNode at : app.nodes()) {
            if (at.getConfig().getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getContentDescription(), () -> java.util.List.of()).contains(button)) node = at;
        }
        while (!node.getConfig().contains(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getCustomActions())) node = node.getParent();
        java.util.List<androidx.compose.ui.semantics.CustomAccessibilityAction> actions = node.getConfig().get(androidx.compose.ui.semantics.SemanticsActions.INSTANCE.getCustomActions());
        assertEquals(java.util.Set.of(me, other), actions.stream().map(action -> action.getLabel()).collect(java.util.stream.Collectors.toSet()));
        actions.stream().filter(action -> action.getLabel().equals(me)).findFirst().get().getAction().invoke();
        app.framesUntil(() -> me.equals(appState.getActivePubkeyHex()));
        assertEquals(me, appState.getActivePubkeyHex());
    }
}
