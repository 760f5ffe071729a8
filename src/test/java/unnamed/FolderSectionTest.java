package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.CustomAccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import dev.ipf.marmotkit.AccountSummaryFfi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat folder settings (FolderChatUi.FolderSection) composed in a window over the core's
 * stand-in: the folders with their chat counts, a folder opened in the editor
 * (ChatFolderScreens.ChatFolderEditor), renamed and saved, and moved.
 */
@RunWith(RobolectricTestRunner.class)
public class FolderSectionTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());
    private String me;
    private String peer;
    private String group;
    private ComposeView view;
    private final BroadcastFrameClock clock = new BroadcastFrameClock(null);

    /** Runs a suspend call to its end on this thread (the tests' way into the app's suspend functions). */
    static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    @Before
    public void setUp() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        appState.currentAccount = new ChatSession(appState, () -> false);
    }

    private void folders(SenderConfig... configs) {
        // f1 holds the group, f2 has a rule
        appState.folderStore.writeState(MessageSender3.storageKeyFor(me), new ChatFolderState(List.of(configs),
                Map.of("f1", Set.of(group.toLowerCase())), Map.of("f2", new CategoryPrefs(Collections.emptySet(), false, true, null, false, true))));
    }

    private void show() {
        view = compose(Robolectric.buildActivity(ComponentActivity.class).setup().get(), clock, (composer, changed) -> {
            FolderChatUi.FolderSection(appState, () -> Unit.INSTANCE, composer, 0);
            return Unit.INSTANCE;
        });
    }

    /**
     * Composes content in a window of the activity whose recomposer runs on the main looper with a
     * frame clock of the test's own: the process-wide UI dispatcher holds the first test's Choreographer.
     */
    static ComposeView compose(ComponentActivity activity, BroadcastFrameClock clock, Function2<Composer, Integer, Unit> content) {
        ComposeView view = new ComposeView(activity);
        CoroutineContext context = HandlerDispatcherKt.from(new Handler(Looper.getMainLooper())).plus(clock);
        Recomposer recomposer = new Recomposer(context);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (scope, c) -> recomposer.runRecomposeAndApplyChanges(c));
        view.setParentCompositionContext(recomposer);
        activity.setContentView(view);
        view.setContent(content);
        idle(clock);
        return view;
    }

    /**
     * Runs what is due and a frame, so that a change is composed; the state writes are announced
     * here, as Compose's global snapshot manager is started once per process.
     */
    private void idle() {
        idle(clock);
    }

    static void idle(BroadcastFrameClock clock) {
        for (int i = 0; i < 3; i++) {
            Snapshot.Companion.sendApplyNotifications();
            shadowOf(Looper.getMainLooper()).idle();
            clock.sendFrame(System.nanoTime());
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private SemanticsNode root() {
        return root(view);
    }

    static SemanticsNode root(ComposeView view) {
        return ((RootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    static void collect(SemanticsNode node, List<SemanticsNode> found) {
        found.add(node);
        for (SemanticsNode child : node.getChildren()) {
            collect(child, found);
        }
    }

    private List<SemanticsNode> nodes() {
        List<SemanticsNode> found = new ArrayList<>();
        collect(root(), found);
        return found;
    }

    static String text(SemanticsNode node) {
        List<AnnotatedString> text = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        return text == null || text.isEmpty() ? null : text.get(0).getText();
    }

    public static List<String> texts(SemanticsNode root) {
        List<SemanticsNode> nodes = new ArrayList<>();
        collect(root, nodes);
        List<String> found = new ArrayList<>();
        for (SemanticsNode node : nodes) {
            if (text(node) != null) {
                found.add(text(node));
            }
        }
        return found;
    }

    /**
     * The node whose text `label` matches (the last, drawn on top, of those that do) in a started activity's Compose content, once
     * its paused frames, stepped 16 ms at a time, and its background work show it.
     */
    public static SemanticsNode shown(android.app.Activity activity, java.util.function.Predicate<String> label) throws InterruptedException {
        for (int i = 0; i < 500; i++, Thread.sleep(5)) {
            Snapshot.Companion.sendApplyNotifications();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            List<SemanticsNode> nodes = new ArrayList<>();
            collect(root(activity), nodes);
            for (int j = nodes.size() - 1; j >= 0; j--) {
                if (text(nodes.get(j)) != null && label.test(text(nodes.get(j)))) {
                    return nodes.get(j);
                }
            }
        }
        throw new AssertionError("not shown: " + texts(root(activity)));
    }

    /**
     * Pauses the main thread's frames, which then come with the test's clock (the main screen animates without end), until
     * the test's end resumes them (ShadowChoreographer keeps the pause).
     * Compose's main dispatcher outlives a test: a frame it had asked for when the last test ended was dropped with that
     * test's looper, and its marks of it are cleared, so that it asks again.
     */
    public static void pauseFrames() throws ReflectiveOperationException {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        Object main = androidx.compose.ui.platform.AndroidUiDispatcher.Companion.getMain().get(kotlin.coroutines.ContinuationInterceptor.Key);
        for (String mark : List.of("scheduledFrameDispatch", "scheduledTrampolineDispatch")) {
            java.lang.reflect.Field field = main.getClass().getDeclaredField(mark);
            field.setAccessible(true);
            field.setBoolean(main, false);
        }
        java.lang.reflect.Field scheduled = android.view.Choreographer.class.getDeclaredField("mFrameScheduled");
        scheduled.setAccessible(true);
        scheduled.setBoolean(((androidx.compose.ui.platform.AndroidUiDispatcher) main).getChoreographer(), false);
    }

    /** The semantics root of a started activity's Compose content, laid out. */
    public static SemanticsNode root(android.app.Activity activity) {
        android.view.ViewGroup content = activity.findViewById(android.R.id.content);
        RootForTest root = (RootForTest) ((android.view.ViewGroup) content.getChildAt(0)).getChildAt(0);
        ((androidx.compose.ui.node.Owner) root).measureAndLayout(false);
        return root.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /** Clicks `node`, or the nearest clickable node above it. */
    @SuppressWarnings("unchecked")
    public static void click(SemanticsNode node) {
        for (; !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()); node = node.getParent()) { }
        ((Function0<Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
    }

    /** The nearest node at or above the one showing `label` that has the given action. */
    private <T> T action(String label, androidx.compose.ui.semantics.SemanticsPropertyKey<T> key) {
        for (SemanticsNode node : nodes()) {
            List<String> description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            if (label.equals(text(node)) || description != null && description.contains(label)) {
                for (SemanticsNode at = node; at != null; at = at.getParent()) {
                    T found = at.getConfig().getOrElseNullable(key, () -> null);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        throw new AssertionError("no " + key.getName() + " for " + label + " in " + texts(root()));
    }

    @SuppressWarnings("unchecked")
    private void click(String label) {
        ((Function0<Boolean>) action(label, SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        idle();
    }

    @Test
    public void aFolderIsListedWithItsChatsThenRenamedInTheEditorAndSaved() {
        folders(new SenderConfig("f1", "Work", "", 0, null));
        show();
        assertTrue(texts(root()).toString(), texts(root()).containsAll(List.of("Work", "1 chat")));

        click("Work");
        // the name and description fields stand in the card's Details section (CardTitleContent)
        assertTrue(texts(root()).toString(), texts(root()).containsAll(List.of("Details", "Name", "Description")));
        SemanticsNode name = null;
        for (SemanticsNode node : nodes()) {
            AnnotatedString value = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
            if (value != null && value.getText().equals("Work")) {
                name = node;
            }
        }
        assertNotNull(texts(root()).toString(), name);
        ((Function1<AnnotatedString, Boolean>) name.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()).invoke(new AnnotatedString("Home", List.of()));
        idle();
        click("Save");

        assertEquals("Home", appState.folderStore.foldersFor(me).get(0).name);
        assertEquals(Set.of(group.toLowerCase()), appState.folderStore.memberIdsFor(me, "f1"));
        assertTrue(texts(root()).toString(), texts(root()).contains("Home"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aFolderOfArchivedChatsCountsThemAndOnlyTheInnerMovesAreOffered() throws InterruptedException {
        await((scope, c) -> appState.currentAccount.setArchived(List.of(group), true, c));
        folders(new SenderConfig("f1", "Work", "", 0, null), new SenderConfig("f2", "Old", "", 1, null));
        show();
        // f1 counts among the active chats, where its chat no longer is; f2's rule takes the archived ones
        List<String> shown = texts(root());
        assertEquals(shown.toString(), List.of("0 chats", "1 chat"), shown.stream().filter(t -> t.endsWith("chat") || t.endsWith("chats")).toList());

        List<CustomAccessibilityAction> moves = action("Work", SemanticsActions.INSTANCE.getCustomActions());
        assertEquals(List.of("Move down"), moves.stream().map(CustomAccessibilityAction::getLabel).toList());
        assertEquals(List.of("Move up"), action("Old", SemanticsActions.INSTANCE.getCustomActions()).stream().map(CustomAccessibilityAction::getLabel).toList());
        moves.get(0).getAction().invoke();
        idle();
        assertEquals(List.of("f2", "f1"), appState.folderStore.foldersFor(me).stream().map(f -> f.id).toList());
    }

    private void touch(int action, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, action, x, y, 0));
        idle();
    }

    @Test
    public void aFolderDraggedByItsHandlePastTheNextRowMovesBelowIt() {
        folders(new SenderConfig("f1", "Work", "", 0, null), new SenderConfig("f2", "Old", "", 1, null));
        show();
        androidx.compose.ui.geometry.Rect handle = null, row = null;
        for (SemanticsNode node : nodes()) {
            List<String> description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            if (handle == null && description != null && description.contains("Drag to reorder")) {
                handle = node.getBoundsInRoot();
            }
            if (row == null && "Old".equals(text(node))) {
                row = node.getBoundsInRoot();
            }
        }
        touch(android.view.MotionEvent.ACTION_DOWN, handle.getLeft() + handle.getWidth() / 2, handle.getTop() + handle.getHeight() / 2);
        // half a row past the next one: the handle's row lands one row further down
        float step = (row.getTop() - handle.getTop()) * 1.5f / 10;
        for (int i = 1; i <= 10; i++) {
            touch(android.view.MotionEvent.ACTION_MOVE, handle.getLeft() + handle.getWidth() / 2, handle.getTop() + handle.getHeight() / 2 + step * i);
        }
        touch(android.view.MotionEvent.ACTION_UP, handle.getLeft() + handle.getWidth() / 2, handle.getTop() + handle.getHeight() / 2 + step * 10);
        assertEquals(List.of("f2", "f1"), appState.folderStore.foldersFor(me).stream().map(f -> f.id).toList());
    }

    @Test
    public void theCardsBackClosesTheEditorWithoutSaving() {
        folders(new SenderConfig("f1", "Work", "", 0, null));
        show();
        click("Work");
        ((Function1<AnnotatedString, Boolean>) action("Name", SemanticsActions.INSTANCE.getSetText()).getAction()).invoke(new AnnotatedString("Home", List.of()));
        idle();
        click("Back");
        assertEquals("Work", appState.folderStore.foldersFor(me).get(0).name);
        assertTrue(texts(root()).toString(), !texts(root()).contains("Details") && texts(root()).contains("Work"));
    }

    @Test
    public void aKeywordRuleMatchesTheTitleThatTheChatShows() {
        // the group has no name of its own: it shows its other member's name (ChatListUtils.conversationTitle)
        appState.folderStore.writeState(MessageSender3.storageKeyFor(me), new ChatFolderState(List.of(new SenderConfig("f3", "Drafts", "", 0, null)),
                Map.of(), Map.of("f3", new CategoryPrefs(Collections.emptySet(), false, true, peer.substring(0, 8).toUpperCase(), false, false))));
        show();
        assertTrue(texts(root()).toString(), texts(root()).containsAll(List.of("Drafts", "1 chat")));
    }

    /** The semantics root of the first compose view in `top`'s view tree, breadth first. */
    private static SemanticsNode composeRoot(android.view.View top, String where) {
        List<android.view.View> views = new ArrayList<>(List.of(top));
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof RootForTest) {
                return ((RootForTest) views.get(i)).getSemanticsOwner().getUnmergedRootSemanticsNode();
            }
            if (views.get(i) instanceof android.view.ViewGroup) {
                android.view.ViewGroup group = (android.view.ViewGroup) views.get(i);
                for (int j = 0; j < group.getChildCount(); j++) {
                    views.add(group.getChildAt(j));
                }
            }
        }
        throw new AssertionError("no compose root in " + where);
    }

    /** The semantics root of the latest dialog window (the picker's sheet). */
    private static SemanticsNode dialogRoot() {
        return composeRoot(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "the dialog");
    }

    /** Gives `label`'s action under `root` the `value` (null: clicks it). */
    @SuppressWarnings("unchecked")
    static void press(SemanticsNode root, String label, String value) {
        List<SemanticsNode> sheet = new ArrayList<>();
        collect(root, sheet);
        for (SemanticsNode node : sheet) {
            AnnotatedString typed = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
            if (label.equals(text(node)) || typed != null && label.equals(typed.getText())) {
                for (SemanticsNode at = node; at != null; at = at.getParent()) {
                    if (value == null && at.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                        ((Function0<Boolean>) at.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
                        break;
                    }
                    if (value != null && at.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
                        ((Function1<AnnotatedString, Boolean>) at.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction()).invoke(new AnnotatedString(value, List.of()));
                        break;
                    }
                }
            }
        }
    }

    /** The texts of the latest dialog's window after `label`'s action there was given `value` (null: clicked). */
    private List<String> inDialog(String label, String value) {
        press(dialogRoot(), label, value);
        idle();
        return texts(dialogRoot());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theChatPickerFiltersByTitleAndPutsTheTickedChatIntoTheFolder() {
        folders();
        show();
        click("New folder");
        ((Function1<AnnotatedString, Boolean>) action("Name", SemanticsActions.INSTANCE.getSetText()).getAction()).invoke(new AnnotatedString("Trips", List.of()));
        click("Chats");
        assertEquals(List.of("Chats", "Search chats", peer), inDialog("Chats", null));
        // the query is trimmed and matched in lower case against the titles
        assertEquals(List.of("Chats"), inDialog("Search chats", "work"));
        assertEquals(List.of("Chats", peer), inDialog("work", "  " + peer.substring(0, 8).toUpperCase() + " "));
        inDialog(peer, null);
        assertTrue(texts(root()).toString(), texts(root()).contains("1 chat"));
        click("Save");

        SenderConfig saved = appState.folderStore.foldersFor(me).get(0);
        assertEquals("Trips", saved.name);
        assertEquals(null, saved.kind);
        assertEquals(Set.of(group.toLowerCase()), appState.folderStore.memberIdsFor(me, saved.id));
    }

    /** The semantics root of the latest window added beside the activity's (a popup, such as the row's menu). */
    @SuppressWarnings("unchecked")
    static SemanticsNode popupRoot() throws ReflectiveOperationException {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field field = global.getClass().getDeclaredField("mViews");
        field.setAccessible(true);
        List<android.view.View> roots = (List<android.view.View>) field.get(global);
        return composeRoot(roots.get(roots.size() - 1), "the popup");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aFolderDeletedFromItsMenuIsGoneOnceConfirmed() throws ReflectiveOperationException {
        folders(new SenderConfig("f1", "Work", "", 0, null), new SenderConfig("f2", "Old", "", 1, null));
        show();
        click("Actions");
        press(popupRoot(), "Delete", null);
        idle();
        // the delete waits for the confirmation dialog's own Delete
        assertEquals(2, appState.folderStore.foldersFor(me).size());
        inDialog("Delete", null);

        assertEquals(List.of("f2"), appState.folderStore.foldersFor(me).stream().map(f -> f.id).toList());
        assertEquals(Set.of(), appState.folderStore.memberIdsFor(me, "f1"));
    }
}
