package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.FolderSectionTest.await;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import dev.ipf.marmotkit.AccountKeyPackageFfi;
import dev.ipf.marmotkit.AccountRelayListsFfi;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.UserProfileMetadataFfi;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The settings pages over the core's stand-in, composed as SettingsScreen shows them: the Profile page
 * (ProfileSettingsScreen) with the account's profile edited and saved, the Action color page (ProfileComposables.render)
 * with the theme's accent chosen, the Key packages page (KeyPackageComposables) with packages published and deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsPagesTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());
    private final BroadcastFrameClock clock = new BroadcastFrameClock(null);

    @Test
    public void theAvatarButtonOpensTheSettingsHomeWithItsPages() {
        // The job from MainActivity's start: the chat list's avatar button (top start) opens the settings home, a row a page.
        StartedApp app = StartedApp.withAccount();
        app.clickAt(28, 44);
        app.untilShown("Settings", "Profile", "Account and keys");
        app.scrollTo("Text to speech");
    }

    @Test
    public void aSettingsPageGoesBackToTheSettingsHomeWithTheSystemBackAndItsArrow() {
        // The job from MainActivity's start: a page opened from the settings home, then left with the system Back or the top bar's arrow.
        StartedApp app = StartedApp.withAccount();
        app.clickAt(28, 44);
        app.click("Appearance");
        app.untilShown("Action color");
        app.back();
        app.untilShown("Settings", "Profile");
        app.click("Chat folders");
        app.untilShown("New folder");
        app.click("Back");
        assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Settings", "Chat folders")) && !app.texts().contains("New folder"));
    }

    @Test
    public void theTextToSpeechPageOpensFromTheSettingsHomeAndGoesBack() {
        // The job from MainActivity's start: the read-aloud settings, drawn again as its voices are read (its remembered holders in order).
        StartedApp app = StartedApp.withAccount();
        app.clickAt(28, 44);
        app.click("Text to speech");
        app.untilShown("Speech rate", "Read new messages aloud", "Mix with other audio");
        app.back();
        app.untilShown("Settings", "Text to speech");
    }

    @Test
    public void theTextToSpeechPagesMixSwitchOffersTheVolumeWhichTheReadAloudReads() {
        // Job from MainActivity's start: the read-aloud settings' mix with other audio (ChatScreenContent 1's switch) and
        // its volume, in the store the read-aloud reads.
        StartedApp app = StartedApp.withAccount();
        AccountRepository started = ((dev.ipf.whitenoise.android.WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        app.clickAt(28, 44);
        app.click("Text to speech");
        app.untilShown("Read new messages aloud");
        assertTrue(!app.texts().contains("Reading volume"));
        app.click("Mix with other audio. Keep other audio playing while reading aloud");
        app.untilShown("Reading volume", "Medium");
        app.click("Reading volume");
        app.click("High");
        app.until(texts -> texts.contains("High") && !texts.contains("Medium"));
        assertEquals(new TtsMixSettings(true, TtsVolume.HIGH), started.converter.routesFlow.getValue());
    }

    @Test
    public void theNotificationsPageOpensWithTheCoresSettings() throws InterruptedException {
        // The job from MainActivity's start: the Notifications page shows the active account's local notifications as the core has them (on).
        StartedApp app = StartedApp.withAccount();
        AccountRepository started = ((dev.ipf.whitenoise.android.WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        assertTrue(started.getMarmot().notificationSettings(started.getActivePubkeyHex()).getLocalNotificationsEnabled());
        app.clickAt(28, 44);
        app.click("Notifications");
        app.untilShown("Local notifications");
        app.until(texts -> app.toggleState("Local notifications") == androidx.compose.ui.state.ToggleableState.On);
    }

    @Test
    public void theAppUpdatesRowShowsTheInstalledVersion() {
        // The job from MainActivity's start: the settings home's App updates row names the installed version (the manifest's).
        StartedApp app = StartedApp.withAccount();
        app.clickAt(28, 44);
        app.scrollTo("App updates");
        SemanticsNode row = null;
        for (SemanticsNode node : app.nodes()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && FolderSectionTest.texts(node).contains("App updates")) row = node;
        }
        assertEquals(List.of("App updates", "Version 2026.9.10"), FolderSectionTest.texts(row));
    }

    @Test
    public void aFailedUpdateChecksRetryChecksAgain() throws Exception {
        // The job from MainActivity's start: the App updates row's check fails here (no relay to ask), and the failure's
        // Retry runs the check again (a second failure logged, the dialog shown again).
        StartedApp app = StartedApp.withAccount();
        app.clickAt(28, 44);
        app.click("App updates");
        app.untilShown("Could not check for updates", "Retry");
        assertEquals(1, org.robolectric.shadows.ShadowLog.getLogsForTag("AppUpdate").size());
        app.click("Retry");
        app.until(texts -> org.robolectric.shadows.ShadowLog.getLogsForTag("AppUpdate").size() == 2 && texts.contains("Retry"));
        // With the account's relay reached through a proxy of this machine that takes the connection and answers nothing,
        // Retry's check runs until Cancel ends it: its connection is closed, and no failure comes back once it has ended.
        AccountRepository state = ((dev.ipf.whitenoise.android.WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        java.net.ProxySelector system = java.net.ProxySelector.getDefault();
        try (java.net.ServerSocket proxy = new java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress())) {
            java.net.ProxySelector.setDefault(java.net.ProxySelector.of(new java.net.InetSocketAddress(proxy.getInetAddress(), proxy.getLocalPort())));
            String me = state.getActivePubkeyHex();
            await((scope, c) -> state.addRelay("wss://192.0.2.7", RelayListType.Nip65, me, c));
            app.click("Retry");
            app.untilShown("Checking for updates");
            proxy.setSoTimeout(10000);
            try (java.net.Socket held = proxy.accept()) {
                app.click("Cancel");
                held.setSoTimeout(20000);
                while (held.getInputStream().read() != -1) { }
            }
            app.framesUntil(() -> state.accountSource.session == null);
            app.frames(10);
            assertTrue(app.texts().toString(), java.util.Collections.disjoint(app.texts(), List.of("Checking for updates", "Update failed", "Could not check for updates")));
            assertEquals(2, org.robolectric.shadows.ShadowLog.getLogsForTag("AppUpdate").size());
        } finally {
            java.net.ProxySelector.setDefault(system);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theSavedProfileIsTheOneTheCoreGivesBackAndThePageGoesBack() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        AccountSummaryFfi me = await((scope, c) -> appState.createIdentity(c));
        int[] backs = {0};
        ComposeView view = show((composer, changed) -> {
            ProfileSettingsScreen.render(appState, () -> { backs[0]++; return Unit.INSTANCE; }, composer, 0);
            return Unit.INSTANCE;
        });
        // the profile is read off the main thread; before anything was published the core names the account by its label
        until(view, () -> fields(view).contains(me.getLabel()));

        act(view, "Name", SemanticsActions.INSTANCE.getSetText(), "  Alice ");
        act(view, "About", SemanticsActions.INSTANCE.getSetText(), "Hello");
        act(view, "Save", SemanticsActions.INSTANCE.getOnClick(), null);
        until(view, () -> backs[0] == 1);
        assertEquals(List.of("  Alice ", "Hello", "", ""), fields(view));

        UserProfileMetadataFfi saved = appState.getMarmot().userProfile(me.getAccountIdHex());
        assertEquals("Alice", saved.getDisplayName());
        assertEquals("Alice", saved.getName());
        assertEquals("Hello", saved.getAbout());
        // a field left blank is published as none, and the kept profile is the new one
        assertEquals(null, saved.getNip05());
        assertEquals("Alice", appState.profileFor(me.getAccountIdHex()).getDisplayName());
        view.disposeComposition();
    }

    @Test
    public void aPickedProfilePictureIsUploadedAndPublishedWithTheProfile() throws Exception {
        // The job from MainActivity's start: the Profile page's picture picked, uploaded through the core, and saved.
        StartedApp app = StartedApp.withAccount();
        app.clickAt(28, 44);
        app.click("Profile");
        app.untilShown("Edit profile picture", "Edit banner");
        java.io.File photo = new java.io.File(app.activity.getCacheDir(), "me.png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", photo);
        app.click("Edit profile picture");
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = org.robolectric.Shadows.shadowOf(app.activity).getNextStartedActivityForResult();
        org.robolectric.Shadows.shadowOf(app.activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
        // Save waits while the picture uploads (the frame after the pick shows it waiting)
        app.frames(1);
        app.until(texts -> saveEnabled(app));
        app.click("Save");
        // the page goes back once the profile is published
        app.until(texts -> !texts.contains("Edit profile picture"));
        AccountRepository started = ((dev.ipf.whitenoise.android.WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        UserProfileMetadataFfi saved = started.getMarmot().userProfile(started.getActivePubkeyHex());
        assertTrue(String.valueOf(saved.getPicture()), saved.getPicture() != null && !saved.getPicture().isEmpty());
        assertEquals(null, saved.getBanner());
    }

    /** Whether the button labelled Save takes clicks. */
    private static boolean saveEnabled(StartedApp app) {
        for (SemanticsNode node : app.nodes()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                    && node.getChildren().stream().anyMatch(child -> "Save".equals(FolderSectionTest.text(child)))) {
                return !node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
            }
        }
        return false;
    }

    @Test
    public void aLightningAddressThatDoesNotResolveIsToldAndNothingIsPublished() {
        // The job from MainActivity's start: Save checks the profile's lightning address first (ProfileUpdateTask).
        StartedApp app = StartedApp.withAccount();
        app.clickAt(28, 44);
        app.click("Profile");
        app.untilShown("Lightning address");
        app.type("Lightning address", "satoshi@");
        app.click("Save");
        app.untilShown("Couldn't resolve the lightning address.", "Edit profile picture");
        AccountRepository started = ((dev.ipf.whitenoise.android.WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        assertEquals(null, started.getMarmot().userProfile(started.getActivePubkeyHex()).getLud16());
        app.until(texts -> saveEnabled(app));
    }

    @Test
    public void theChosenActionColorIsTheThemesAccentForTheActiveAccount() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        await((scope, c) -> appState.createIdentity(c));
        ComposeView view = show((composer, changed) -> {
            ProfileComposables.render(appState, () -> Unit.INSTANCE, null, null, null, composer, 0);
            return Unit.INSTANCE;
        });
        assertEquals(null, appState.accentColor(ThemeVariant.Dark, appState.getAccentSource()));
        act(view, "Action color #1E88E5", SemanticsActions.INSTANCE.getOnClick(), null);
        assertEquals(Long.valueOf(0xFF1E88E5L), appState.accentColor(ThemeVariant.Dark, appState.getAccentSource()));

        // a custom colour is six hex digits; anything else is told and cannot be applied
        act(view, "Custom hex color", SemanticsActions.INSTANCE.getSetText(), "12345G");
        assertTrue(FolderSectionTest.texts(FolderSectionTest.root(view)).contains("Not a valid hex color"));
        act(view, "Custom hex color", SemanticsActions.INSTANCE.getSetText(), " #123abc");
        act(view, "Apply color", SemanticsActions.INSTANCE.getOnClick(), null);
        assertEquals(Long.valueOf(0xFF123ABCL), appState.accentColor(ThemeVariant.Light, appState.getAccentSource()));
        // the colour is kept for the account: a new app state reads it back
        AccountRepository again = new AccountRepository(RuntimeEnvironment.getApplication());
        assertEquals(Long.valueOf(0xFF123ABCL), again.accentColor(ThemeVariant.Light, appState.getActivePubkeyHex()));
        view.disposeComposition();
    }

    @Test
    public void aPublishedKeyPackageIsListedAndADeletedOneIsGone() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        await((scope, c) -> appState.createIdentity(c));
        ComposeView view = show((composer, changed) -> {
            KeyPackageComposables.render(appState, () -> Unit.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        until(view, () -> FolderSectionTest.texts(FolderSectionTest.root(view)).contains("No key packages yet"));

        act(view, "Publish new", SemanticsActions.INSTANCE.getOnClick(), null);
        until(view, () -> keyPackages().size() == 1 && FolderSectionTest.texts(FolderSectionTest.root(view)).contains("Local"));
        act(view, "Publish new", SemanticsActions.INSTANCE.getOnClick(), null);
        until(view, () -> keyPackages().size() == 2 && java.util.Collections.frequency(FolderSectionTest.texts(FolderSectionTest.root(view)), "Local") == 2);
        AccountKeyPackageFfi first = keyPackages().get(0);
        assertTrue(first.getLocal());
        // the page shows the newest first: deleting the top card deletes the package published last
        act(view, "Delete", SemanticsActions.INSTANCE.getOnClick(), null);
        until(view, () -> keyPackages().size() == 1);
        assertEquals(first.getKeyPackageId(), keyPackages().get(0).getKeyPackageId());
        view.disposeComposition();
    }

    @Test
    public void aRelayAddedOnTheRelaysPageIsCheckedFirstAndOneWithAPrivateAddressIsRefused() throws InterruptedException {
        // The job from MainActivity's start: the Relays page's add runs the relay URL check (RelayUrlCheck) on the host's
        // addresses (literals here: nothing is looked up or called) before the account's list takes the relay.
        StartedApp app = StartedApp.withAccount();
        AccountRepository state = ((dev.ipf.whitenoise.android.WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        app.clickAt(28, 44);
        app.click("Relays");
        app.untilShown("Relay URL", "No relays");
        app.type("Relay URL", "wss://10.1.2.3");
        app.click("Add relay");
        // refused: the failure is told, the typed relay stays in the field and the list stays empty
        app.until(texts -> "Failed to update relays".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()) && !app.progressShown());
        assertEquals("wss://10.1.2.3", field(app));
        String me = state.getActivePubkeyHex();
        assertEquals(List.of(), ((AccountRelayListsFfi) await((scope, c) -> state.fetchRelayLists(me, c))).getNip65().getRelays());
        app.type("Relay URL", "wss://192.0.2.7");
        app.click("Add relay");
        // taken: the field is emptied and the list shows the relay, as the account's list has it
        app.untilShown("wss://192.0.2.7");
        assertEquals("", field(app));
        assertEquals(List.of("wss://192.0.2.7"), ((AccountRelayListsFfi) await((scope, c) -> state.fetchRelayLists(me, c))).getNip65().getRelays());
    }

    @Test
    public void aPublicEventCardAsksOnlyTheAccountsRelaysThatResolveToPublicAddresses() throws InterruptedException {
        // The relays a message's event card is fetched from (EventFetcher's source, publicEventCardRelays): the account's
        // relays through the relay filter (RelayUrlResolveCheck), four at most; address literals, so nothing is looked up.
        await((scope, c) -> appState.bootstrapApp(c));
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        for (String relay : List.of("wss://10.0.0.5", "wss://192.0.2.10", "wss://192.168.1.2", "wss://198.51.100.1", "wss://203.0.113.1", "wss://192.0.2.11", "wss://192.0.2.12")) {
            await((scope, c) -> appState.addRelay(relay, RelayListType.Nip65, me, c));
        }
        assertEquals(List.of("wss://192.0.2.10", "wss://198.51.100.1", "wss://203.0.113.1", "wss://192.0.2.11"),
                await((scope, c) -> appState.publicEventCardRelays(c)));
    }

    private static String field(StartedApp app) {
        for (SemanticsNode node : app.nodes()) {
            AnnotatedString text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
            if (text != null) return text.getText();
        }
        return null;
    }

    @Test
    public void theAccountsRelaysAreListedOnTheRelaysPageAndOneRemovedThereIsGoneFromItsList() throws InterruptedException {
        // The account's relays: added to its lists (published by the core, read back), shown on the Relays page, one removed there.
        await((scope, c) -> appState.bootstrapApp(c));
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        String one = "wss://one.example.com", two = "wss://two.example.com";
        await((scope, c) -> appState.addRelay(one, RelayListType.Nip65, me, c));
        await((scope, c) -> appState.addRelay(two, RelayListType.Nip65, me, c));
        // a relay already on the list is not added twice, and the other list keeps its own
        await((scope, c) -> appState.addRelay(one, RelayListType.Nip65, me, c));
        AccountRelayListsFfi lists = await((scope, c) -> appState.fetchRelayLists(me, c));
        assertEquals(List.of(one, two), lists.getNip65().getRelays());
        assertEquals(List.of(), lists.getInbox().getRelays());

        ComposeView view = show((composer, changed) -> {
            RelayListScreens.render(appState, () -> Unit.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        until(view, () -> FolderSectionTest.texts(FolderSectionTest.root(view)).containsAll(List.of(one, two, "Missing relay lists: Inbox")));
        act(view, "Remove relay", SemanticsActions.INSTANCE.getOnClick(), null);
        until(view, () -> !FolderSectionTest.texts(FolderSectionTest.root(view)).contains(one));
        assertEquals(List.of(two), ((AccountRelayListsFfi) await((scope, c) -> appState.fetchRelayLists(me, c))).getNip65().getRelays());
        view.disposeComposition();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theAccountAndKeysPageShowsTheNpubAndCopiesThePrivateKey() throws InterruptedException {
        // The Account and keys page: the active account's npub, and its private key (the core's nsec) copied to the clipboard.
        await((scope, c) -> appState.bootstrapApp(c));
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        ComposeView view = show((composer, changed) -> {
            AccountKeysScreen.render(appState, () -> Unit.INSTANCE, null, composer, 0, 4);
            return Unit.INSTANCE;
        });
        assertTrue(FolderSectionTest.texts(FolderSectionTest.root(view)).contains(appState.toNpub(me)));
        List<SemanticsNode> nodes = new ArrayList<>();
        FolderSectionTest.collect(FolderSectionTest.root(view), nodes);
        SemanticsNode copyKey = null;
        for (SemanticsNode node : nodes) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && FolderSectionTest.texts(node).equals(List.of("Copy"))) copyKey = node;
        }
        ((Function0<Boolean>) copyKey.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        android.content.ClipboardManager clipboard = RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager.class);
        until(view, () -> clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemAt(0).getText().toString().startsWith("nsec1"));
        assertEquals(appState.getMarmot().revealNsec(me), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        view.disposeComposition();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theAccountSwitcherMarksTheActiveAccountAndATapMakesAnotherOneActive() throws InterruptedException {
        // The settings' account switcher (AccountSettingsUi.accountSelectorList): the accounts, the active one marked, another picked.
        await((scope, c) -> appState.bootstrapApp(c));
        AccountSummaryFfi other = await((scope, c) -> appState.createIdentity(c));
        AccountSummaryFfi me = await((scope, c) -> appState.createIdentity(c));
        ComposeView view = show((composer, changed) -> {
            AccountSettingsUi.render(appState, () -> Unit.INSTANCE, () -> Unit.INSTANCE, () -> Unit.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
        List<SemanticsNode> nodes = new ArrayList<>();
        FolderSectionTest.collect(dialogRoot(), nodes);
        SemanticsNode pick = null;
        for (SemanticsNode node : nodes) {
            if (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) continue;
            List<String> shown = FolderSectionTest.texts(node);
            if (shown.contains(appState.shortNpub(me.getAccountIdHex()))) assertTrue(markedActive(node));
            if (shown.contains(appState.shortNpub(other.getAccountIdHex()))) {
                assertTrue(!markedActive(node));
                pick = node;
            }
        }
        ((Function0<Boolean>) pick.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        until(view, () -> other.getAccountIdHex().equals(appState.getActivePubkeyHex()));
        view.disposeComposition();
    }

    /** Whether a node at or under the row is described as the active account. */
    private static boolean markedActive(SemanticsNode row) {
        List<SemanticsNode> nodes = new ArrayList<>();
        FolderSectionTest.collect(row, nodes);
        for (SemanticsNode node : nodes) {
            List<String> described = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            if (described != null && described.contains("Active")) return true;
        }
        return false;
    }

    /** The Compose content of the dialog shown last (the sheet). */
    private static SemanticsNode dialogRoot() {
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        while (!(views.peek() instanceof androidx.compose.ui.node.RootForTest)) {
            android.view.View next = views.pop();
            for (int i = 0; next instanceof android.view.ViewGroup group && i < group.getChildCount(); i++) views.add(group.getChildAt(i));
        }
        return ((androidx.compose.ui.node.RootForTest) views.peek()).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /** The active account's key packages as the core lists them. */
    @SuppressWarnings("unchecked")
    private List<AccountKeyPackageFfi> keyPackages() {
        try {
            return (List<AccountKeyPackageFfi>) await((scope, c) -> appState.keyPackages(c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private ComposeView show(kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, Unit> content) {
        return FolderSectionTest.compose(Robolectric.buildActivity(ComponentActivity.class).setup().get(), clock, content);
    }

    /** What the page's fields hold, in their order. */
    private static List<String> fields(ComposeView view) {
        List<SemanticsNode> nodes = new ArrayList<>();
        FolderSectionTest.collect(FolderSectionTest.root(view), nodes);
        List<String> found = new ArrayList<>();
        for (SemanticsNode node : nodes) {
            AnnotatedString typed = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
            if (typed != null) found.add(typed.getText());
        }
        return found;
    }

    /** Idles the page until the condition holds (the core's calls run on the IO pool). */
    private void until(ComposeView view, java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            FolderSectionTest.idle(clock);
            // a lazy list composes its new rows when it is measured again
            ((androidx.compose.ui.node.RootForTest) view.getChildAt(0)).measureAndLayoutForTest();
        }
        assertTrue(FolderSectionTest.texts(FolderSectionTest.root(view)) + " " + fields(view), condition.getAsBoolean());
    }

    /** Gives the action of the nearest node at or above the one showing `label` the value (null: a click). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void act(ComposeView view, String label, androidx.compose.ui.semantics.SemanticsPropertyKey key, String value) {
        List<SemanticsNode> nodes = new ArrayList<>();
        FolderSectionTest.collect(FolderSectionTest.root(view), nodes);
        for (SemanticsNode node : nodes) {
            List<String> described = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            if (!label.equals(FolderSectionTest.text(node)) && (described == null || !described.contains(label))) continue;
            for (SemanticsNode at = node; at != null; at = at.getParent()) {
                if (at.getConfig().contains(key)) {
                    Object action = ((androidx.compose.ui.semantics.AccessibilityAction) at.getConfig().get(key)).getAction();
                    if (value == null) ((Function0<Boolean>) action).invoke();
                    else ((Function1<AnnotatedString, Boolean>) action).invoke(new AnnotatedString(value, List.of()));
                    FolderSectionTest.idle(clock);
                    return;
                }
            }
        }
        throw new AssertionError(label + " not in " + FolderSectionTest.texts(FolderSectionTest.root(view)));
    }
}
