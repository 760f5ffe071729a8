package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import dev.ipf.whitenoise.android.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * MainActivity started as Android starts it, its frames stepped by the test (the frame clock paused, 16 ms a frame:
 * the main screen animates without end), its windows' texts read and their nodes acted on as a user does.
 */
final class StartedApp {
    final ActivityController<MainActivity> controller;
    final MainActivity activity;
    /** What the app's coroutines or frames threw on the main thread: thrown again at the next frame. */
    private Throwable thrown;

    StartedApp(Intent intent) {
        Thread.currentThread().setUncaughtExceptionHandler((thread, error) -> thrown = error);
        freeMainDispatcher();
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        frames(5);
    }

    /**
     * Compose's main dispatcher lives as long as the process, and an earlier test's end (the looper reset) drops the frame
     * and the dispatch that it had asked for, which it then waits for without end: it forgets them and what they were to run.
     */
    private static void freeMainDispatcher() {
        Object main = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        try {
            for (String name : List.of("scheduledFrameDispatch", "scheduledTrampolineDispatch", "toRunTrampolined", "toRunOnFrame")) {
                java.lang.reflect.Field field = AndroidUiDispatcher.class.getDeclaredField(name);
                field.setAccessible(true);
                if (field.getType() == boolean.class) field.setBoolean(main, false);
                else ((java.util.Collection<?>) field.get(main)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The app started with an account made before (the app state's own createIdentity), on its chat list. */
    static StartedApp withAccount() {
        AccountRepository appState = ((dev.ipf.whitenoise.android.WhiteNoiseApplication) RuntimeEnvironment.getApplication()).getAppState();
        try {
            FolderSectionTest.await((scope, c) -> appState.awaitSessionReady(c));
            FolderSectionTest.await((scope, c) -> appState.createIdentity(c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        StartedApp app = new StartedApp(new Intent());
        app.untilShown("Search chats");
        return app;
    }

    /** The device's network reaches the internet, as the system validated it (Create needs it). */
    static void online() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Runs `count` frames: the state writes announced, the looper stepped a frame, the windows laid out. */
    void frames(int count) {
        for (int i = 0; i < count; i++) {
            Snapshot.Companion.sendApplyNotifications();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            for (RootForTest root : roots()) root.measureAndLayoutForTest();
            if (thrown != null) throw new AssertionError(thrown);
        }
    }

    /** Frames until [done] holds, ten seconds at most: the jobs a tap starts run on their own threads. */
    void framesUntil(java.util.function.BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            frames(3);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs frames until the screen's texts pass `condition` (the core answers in the background), at most 10 s. */
    List<String> until(Predicate<List<String>> condition) {
        framesUntil(() -> condition.test(texts()));
        if (!condition.test(texts())) throw new AssertionError("not shown: " + texts() + " (" + roots().size() + " windows)");
        return texts();
    }

    List<String> untilShown(String... shown) {
        return until(texts -> texts.containsAll(List.of(shown)));
    }

    /** The Compose roots of the app's windows (the activity's, then dialogs and popups), the latest last. */
    @SuppressWarnings("unchecked")
    static List<RootForTest> roots() {
        List<RootForTest> found = new ArrayList<>();
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            java.lang.reflect.Field field = global.getClass().getDeclaredField("mViews");
            field.setAccessible(true);
            for (View window : new ArrayList<>((List<View>) field.get(global))) {
                if (window.isAttachedToWindow()) collect(window, found);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return found;
    }

    private static void collect(View view, List<RootForTest> found) {
        if (view instanceof RootForTest root) found.add(root);
        for (int i = 0; view instanceof ViewGroup group && i < group.getChildCount(); i++) collect(group.getChildAt(i), found);
    }

    List<SemanticsNode> nodes() {
        List<SemanticsNode> nodes = new ArrayList<>();
        for (RootForTest root : roots()) FolderSectionTest.collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        return nodes;
    }

    /** The texts that the windows show, with the content descriptions. */
    List<String> texts() {
        List<String> found = new ArrayList<>();
        for (SemanticsNode node : nodes()) {
            if (FolderSectionTest.text(node) != null) found.add(FolderSectionTest.text(node));
            found.addAll(node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> List.of()));
        }
        return found;
    }

    /**
     * The nearest node at or above the last one showing `label` (a text or a content description) that has the action,
     * the last that lies inside its window first.
     */
    private <T extends kotlin.Function<? extends Boolean>> SemanticsNode actionNode(String label, androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.AccessibilityAction<T>> key) {
        List<SemanticsNode> nodes = nodes();
        SemanticsNode outside = null;
        for (int i = nodes.size() - 1; i >= 0; i--) {
            SemanticsNode node = nodes.get(i);
            List<String> description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> List.of());
            if (!label.equals(FolderSectionTest.text(node)) && !description.contains(label)) continue;
            for (SemanticsNode at = node; at != null; at = at.getParent()) {
                if (!at.getConfig().contains(key)) continue;
                if (inWindow(at)) return at;
                if (outside == null) outside = at;
                break;
            }
        }
        if (outside != null) return outside;
        throw new AssertionError("no " + key.getName() + " for " + label + " in " + texts());
    }

    private <T extends kotlin.Function<? extends Boolean>> T action(String label, androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.AccessibilityAction<T>> key) {
        return actionNode(label, key).getConfig().get(key).getAction();
    }

    /** A finger presses only an enabled node whose middle lies inside its window: anything else fails the test. */
    private void press(SemanticsNode node, androidx.compose.ui.semantics.SemanticsPropertyKey<androidx.compose.ui.semantics.AccessibilityAction<Function0<Boolean>>> key, String what) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) throw new AssertionError(what + " is disabled");
        if (!inWindow(node)) {
            View window = (View) node.getRoot();
            throw new AssertionError(what + " lies outside its window (" + node.getBoundsInRoot() + " in " + window.getWidth() + "x" + window.getHeight() + ")");
        }
        node.getConfig().get(key).getAction().invoke();
        frames(5);
    }

    void click(String label) {
        scrollTo(label);
        press(actionNode(label, SemanticsActions.INSTANCE.getOnClick()), SemanticsActions.INSTANCE.getOnClick(), label);
    }

    /** A long press on the node showing `label`, or the nearest above it that takes one (a message row). */
    void longClick(String label) {
        press(actionNode(label, SemanticsActions.INSTANCE.getOnLongClick()), SemanticsActions.INSTANCE.getOnLongClick(), label);
    }

    /** The ARGB colour of the text that `label`'s node draws (its text layout's style). */
    @SuppressWarnings("unchecked")
    int textColor(String label) {
        for (SemanticsNode node : nodes()) {
            if (!label.equals(FolderSectionTest.text(node))) continue;
            List<androidx.compose.ui.text.TextLayoutResult> layout = new ArrayList<>();
            ((Function1<List<androidx.compose.ui.text.TextLayoutResult>, Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction()).invoke(layout);
            try {
                // Compose's Color, an sRGB one packed as its ARGB in the upper half; the getter's name is mangled for Java
                return (int) ((Long) androidx.compose.ui.text.TextStyle.class.getMethod("getColor-0d7_KjU").invoke(layout.get(0).getLayoutInput().getStyle()) >>> 32);
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError(label + " not in " + texts());
    }

    /** The on/off state that the switch row showing `label` draws. */
    androidx.compose.ui.state.ToggleableState toggleState(String label) {
        for (SemanticsNode node : nodes()) {
            if (!label.equals(FolderSectionTest.text(node))) continue;
            for (SemanticsNode at = node; at != null; at = at.getParent()) {
                if (at.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState())) return at.getConfig().get(SemanticsProperties.INSTANCE.getToggleableState());
            }
        }
        throw new AssertionError("no switch for " + label + " in " + texts());
    }

    /** Whether a progress indicator is shown. */
    boolean progressShown() {
        for (SemanticsNode node : nodes()) if (node.getConfig().contains(SemanticsProperties.INSTANCE.getProgressBarRangeInfo())) return true;
        return false;
    }

    /** Whether a node showing `label` lies inside its window, where a finger reaches it. */
    boolean inView(String label) {
        for (SemanticsNode node : nodes()) {
            List<String> description = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> List.of());
            if ((label.equals(FolderSectionTest.text(node)) || description.contains(label)) && inWindow(node)) return true;
        }
        return false;
    }

    private static boolean inWindow(SemanticsNode node) {
        androidx.compose.ui.geometry.Rect at = node.getBoundsInRoot();
        View window = (View) node.getRoot();
        float x = (at.getLeft() + at.getRight()) / 2, y = (at.getTop() + at.getBottom()) / 2;
        return !at.isEmpty() && x >= 0 && y >= 0 && x < window.getWidth() && y < window.getHeight();
    }

    /** Scrolls the screen's last scrollable list down until `label` is shown inside the window (a lazy list composes only what is in view). */
    @SuppressWarnings("unchecked")
    void scrollTo(String label) {
        for (int i = 0; i < 30 && !inView(label); i++) {
            SemanticsNode list = null;
            for (SemanticsNode node : nodes()) if (node.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) list = node;
            if (list == null) break;
            ((kotlin.jvm.functions.Function2<Float, Float, Boolean>) list.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction()).invoke(0f, 300f);
            frames(3);
        }
        if (!inView(label)) throw new AssertionError(label + " not reached in " + texts());
    }

    /** A tap on the deepest clickable node at (x, y) of the window (a button that shows no text, such as the account's avatar). */
    @SuppressWarnings("unchecked")
    /** The chat list's menu button (its icon has no label): the top left clickable node, which opens the settings. */
    void openSettings() {
        SemanticsNode menu = null;
        for (SemanticsNode node : nodes()) {
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && FolderSectionTest.texts(node).isEmpty()
                    && !node.getConfig().contains(SemanticsProperties.INSTANCE.getContentDescription())
                    && (menu == null || node.getBoundsInRoot().getTop() + node.getBoundsInRoot().getLeft() < menu.getBoundsInRoot().getTop() + menu.getBoundsInRoot().getLeft())) {
                menu = node;
            }
        }
        androidx.compose.ui.geometry.Rect at = menu.getBoundsInRoot();
        clickAt((at.getLeft() + at.getRight()) / 2, (at.getTop() + at.getBottom()) / 2);
        untilShown(activity.getString(dev.ipf.whitenoise.android.R.string.settings));
    }

    void clickAt(float x, float y) {
        SemanticsNode found = null;
        for (SemanticsNode node : nodes()) {
            androidx.compose.ui.geometry.Rect at = node.getBoundsInRoot();
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                    && at.getLeft() <= x && x < at.getRight() && at.getTop() <= y && y < at.getBottom()) found = node;
        }
        if (found == null) throw new AssertionError("nothing to tap at " + x + ", " + y + " in " + texts());
        press(found, SemanticsActions.INSTANCE.getOnClick(), "the node at " + x + ", " + y);
    }

    @SuppressWarnings("unchecked")
    void type(String label, String text) {
        ((Function1<AnnotatedString, Boolean>) action(label, SemanticsActions.INSTANCE.getSetText())).invoke(new AnnotatedString(text, List.of()));
        frames(5);
    }

    /** The system Back. */
    void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        frames(5);
    }
}
