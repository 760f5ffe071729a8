/*
 * Composes the start-error block for a failed start in a real activity window, with frames sent
 * only when the test steps its own clock, and reads the semantics tree for the shown texts and the
 * clickable node. It then invokes that node's click action and steps frames until the shared
 * repository's relay snapshot leaves its loading state. The repository, the clock and the retry's
 * coroutine scope are shared by the composition, the idle helper and the retry, so the retry's
 * work runs only as the test idles.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import dev.ipf.whitenoise.android.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The root screen's start error (CouldntStartErrorBlock, AppRootContent's error screen) composed in a
 * window: its title and the error's message, and Retry, which starts the app again.
 */
@RunWith(RobolectricTestRunner.class)
public class StartErrorScreenTest {
    /**
     * A fresh repository on the test application: its relay snapshot starts as LoadingState, which
     * the test checks before the retry.
     */
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());
    /**
     * With no callback for new awaiters, this clock sends a frame only when the idle helper asks
     * it to.
     */
    private final BroadcastFrameClock clock = new BroadcastFrameClock(null);
    private ComposeView view;

    private void idle() {
        FolderSectionTest.idle(clock);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theStartsErrorShowsItsMessageAndRetryStartsTheAppAgain() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // Main-looper dispatch plus the test clock as frame clock, so the retry's coroutines
        // advance only while the looper and clock are stepped.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(HandlerDispatcherKt.from(new Handler(Looper.getMainLooper())).plus(clock));
        // The message is a literal text so that it can be matched verbatim among the shown texts.
        FailedResult failed = new FailedResult(new ErrorPresentation(new LiteralText("the core is gone"), "report", true));
        view = FolderSectionTest.compose(activity, clock, (composer, changed) -> {
            new CouldntStartErrorBlock(failed, scope, appState, (byte) 0).invoke(composer, 0);
            return Unit.INSTANCE;
        });

        List<SemanticsNode> nodes = new ArrayList<>();
        FolderSectionTest.collect(FolderSectionTest.root(view), nodes);
        List<String> shown = new ArrayList<>();
        SemanticsNode retry = null;
        // The last node with a click action is kept as Retry; with several clickable nodes the
        // later one in the collected order wins.
        for (SemanticsNode node : nodes) {
            if (FolderSectionTest.text(node) != null) shown.add(FolderSectionTest.text(node));
            if (node.getConfig().getOrElseNullable(SemanticsActions.INSTANCE.getOnClick(), () -> null) != null) retry = node;
        }
        // The failure message lists every text found, to show what was drawn instead.
        assertTrue(shown.toString(), shown.containsAll(List.of(activity.getString(R.string.white_noise_couldnt_start), "the core is gone", "Retry")));

        assertEquals(LoadingState.INSTANCE, appState.getRelaySnapshot());
        ((Function0<Boolean>) retry.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        // The loop ends once the snapshot changes or after 5 s, whichever comes first; the
        // assertion below then reports the state reached.
        for (long until = System.currentTimeMillis() + 5000; appState.getRelaySnapshot() == LoadingState.INSTANCE && System.currentTimeMillis() < until; ) {
            idle();
        }
        // Onboarding is expected because this test creates no account before the retry.
        assertEquals(OnboardingState.INSTANCE, appState.getRelaySnapshot());
    }
}
