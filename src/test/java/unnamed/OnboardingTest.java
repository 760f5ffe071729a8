package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.FolderSectionTest.await;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.whitenoise.android.R;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * The onboarding screen (OnboardingScreen.OnboardingRoute, the root screen's content while no account is active)
 * composed in a window over the core's stand-in: an identity created from it, a key signed in with, and the signer app's.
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

    @Test
    public void createFromTheStartReachesTheChatListAndTheSettingsShowItsAccount() throws InterruptedException {
        // The job from MainActivity's start: Create, and the chat list shows without leaving the app; the app's account
        // list holds the account (the settings show its pages), each time, in fresh starts (an older empty read of the
        // accounts landed after the new one's, or the read ended with the onboarding's scope).
        online();
        AccountRepository appState = ((dev.ipf.whitenoise.android.WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        for (int i = 0; i < 5; i++) {
            StartedApp app = new StartedApp(new Intent());
            app.untilShown("Create");
            app.click("Create");
            app.untilShown("No chats yet", "Search chats");
            app.openSettings();
            app.untilShown(string(R.string.account_and_keys));
            String created = appState.getActivePubkeyHex();
            app.controller.pause().stop().destroy();
            await((scope, c) -> appState.removeAccount(created, c));
        }
    }

    @Test
    public void signingInWithTheSignerAppFromTheStartMakesItsKeyTheActiveAccount() {
        // The job from MainActivity's start: Sign in with Amber, the signer app (installed, answering the app's own
        // launcher) gives its public key, and the core signs that account in with it: the chat list shows.
        String signer = "com.greenart7c3.nostrsigner", key = "c0ffee".repeat(10) + "abcd";
        ComponentName signerActivity = new ComponentName(signer, signer + ".MainActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(signerActivity);
        IntentFilter filter = new IntentFilter("android.intent.action.VIEW");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("nostrsigner");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(signerActivity, filter);
        online();
        StartedApp app = new StartedApp(new Intent());
        app.untilShown("Sign in with Amber");
        app.click("Sign in with Amber");
        app.framesUntil(() -> shadowOf(app.activity).peekNextStartedActivityForResult() != null);
        Intent asked = shadowOf(app.activity).getNextStartedActivityForResult().intent;
        assertEquals("get_public_key", asked.getStringExtra("type"));
        shadowOf(app.activity).receiveResult(asked, Activity.RESULT_OK, new Intent()
                .putExtra("id", asked.getStringExtra("id")).putExtra("result", key).putExtra("package", signer));
        app.untilShown("Search chats");
        assertEquals(key, ((dev.ipf.whitenoise.android.WhiteNoiseApplication) app.activity.getApplication()).getAppState().getActivePubkeyHex());
    }

    @Test
    public void theSignInPagesArrowAndTheSystemBackReturnToTheOnboardingFromTheStart() {
        // Leaving Sign in closes the import screen and runs the offline notice's dismiss (StateProvider 13): the
        // onboarding's buttons show again, by the arrow and by the system Back alike.
        StartedApp app = new StartedApp(new Intent());
        app.untilShown("Sign in");
        app.click("Sign in");
        app.untilShown("Account key");
        app.click(string(R.string.back));
        app.until(texts -> texts.contains("Create") && !texts.contains("Account key"));
        app.click("Sign in");
        app.untilShown("Account key");
        app.back();
        app.until(texts -> texts.contains("Create") && !texts.contains("Account key"));
    }

    @Test
    public void signingInWithAKeyMakesItsAccountActiveAndARefusedKeyShowsItsError() throws InterruptedException {
        // The onboarding's Sign in: the key typed (an identity of another device, so its setup is recovered once the
        // warning is confirmed), its account active.
        AccountRepository elsewhere = new AccountRepository(RuntimeEnvironment.getApplication());
        String nsec = elsewhere.getMarmot().revealNsec(((AccountSummaryFfi) await((scope, c) -> elsewhere.createIdentity(c))).getAccountIdHex());
        await((scope, c) -> appState.awaitSessionReady(c));
        ComposeView view = show();
        click(view, "Sign in");
        signIn(view, "  " + nsec + " ");
        until(view, () -> ShadowDialog.getLatestDialog() != null);
        clickIn(root(ShadowDialog.getLatestDialog().getWindow().getDecorView()).getSemanticsOwner().getUnmergedRootSemanticsNode(),
                string(R.string.sign_in_recovery_confirm));
        until(view, () -> appState.getActivePubkeyHex() != null);
        assertEquals(nsec, appState.getMarmot().revealNsec(appState.getActivePubkeyHex()));
        assertEquals(ClaimAction.INSTANCE, appState.getRelaySnapshot());

        // A key the core refuses: the sign-in fails with its message on the key screen, and the account stays as it was.
        String active = appState.getActivePubkeyHex();
        android.app.Dialog warning = ShadowDialog.getLatestDialog();
        signIn(view, "nsec1notakey");
        until(view, () -> FolderSectionTest.texts(FolderSectionTest.root(view)).contains(string(R.string.identity_entry_error_invalid_key)));
        assertSame(warning, ShadowDialog.getLatestDialog());
        assertEquals(active, appState.getActivePubkeyHex());
        assertEquals(1, appState.getAccounts().size());
        view.disposeComposition();
    }

    @Test
    public void aSavedAccountsRowSignsItInAgainAsTheActiveAccount() throws InterruptedException {
        // The onboarding's saved accounts: a tap signs that account in again through the core and makes it the active one.
        await((scope, c) -> appState.awaitSessionReady(c));
        AccountSummaryFfi saved = await((scope, c) -> appState.createIdentity(c));
        appState.activePubkeyFlow.setValue(null);
        ComposeView view = show();
        click(view, saved.getLabel());
        until(view, () -> appState.getActivePubkeyHex() != null && appState.switchingAccountHex.getValue() == null);
        assertEquals(saved.getAccountIdHex(), appState.getActivePubkeyHex());
        assertEquals(ClaimAction.INSTANCE, appState.getRelaySnapshot());
        view.disposeComposition();
    }

    @Test
    public void aSavedAccountIsNotSignedInWhileAnotherIsAndAGoneOneIsToldUnavailable() throws InterruptedException {
        // The saved account's reactivation (ActionHandler 23, the row's action): one at a time, and only for an account still there.
        await((scope, c) -> appState.awaitSessionReady(c));
        AccountSummaryFfi saved = await((scope, c) -> appState.createIdentity(c));
        appState.activePubkeyFlow.setValue(null);
        ActionHandler reactivate = new ActionHandler(1, appState, AccountRepository.class, "reactivateRetainedAccount",
                "reactivateRetainedAccount(Ljava/lang/String;)V", 0, (byte) 23);
        appState.switchingAccountHex.setValue("another");
        reactivate.invoke(saved.getAccountIdHex());
        Thread.sleep(100);
        assertNull(appState.getActivePubkeyHex());

        appState.switchingAccountHex.setValue(null);
        reactivate.invoke("ab".repeat(32));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(string(R.string.toast_notification_account_unavailable), ShadowToast.getTextOfLatestToast());
        assertNull(appState.getActivePubkeyHex());
        assertNull(appState.switchingAccountHex.getValue());
    }

    /** Types the key on the key screen and signs in. */
    private void signIn(ComposeView view, String key) {
        type(view, "Account key", key);
        click(view, "Sign in");
    }

    /** The Compose root in a window's views (a dialog's). */
    private static RootForTest root(View view) {
        if (view instanceof RootForTest found) return found;
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) {
            RootForTest found = root(group.getChildAt(i));
            if (found != null) return found;
        }
        return null;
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
    private void type(ComposeView view, String label, String text) {
        List<SemanticsNode> nodes = new ArrayList<>();
        FolderSectionTest.collect(FolderSectionTest.root(view), nodes);
        for (SemanticsNode node : nodes) {
            if (!label.equals(FolderSectionTest.text(node))) continue;
            for (SemanticsNode at = node; at != null; at = at.getParent()) {
                if (at.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                    ((Function1<AnnotatedString, Boolean>) at.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction())
                            .invoke(new AnnotatedString(text, List.of()));
                    FolderSectionTest.idle(clock);
                    return;
                }
            }
        }
        throw new AssertionError(label + " not in " + FolderSectionTest.texts(FolderSectionTest.root(view)));
    }

    private void click(ComposeView view, String label) {
        clickIn(FolderSectionTest.root(view), label);
    }

    @SuppressWarnings("unchecked")
    private void clickIn(SemanticsNode root, String label) {
        List<SemanticsNode> nodes = new ArrayList<>();
        FolderSectionTest.collect(root, nodes);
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
        throw new AssertionError(label + " not in " + FolderSectionTest.texts(root));
    }
}
