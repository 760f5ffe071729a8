/*
 * Composes the profile settings content for one new account, finds swatches and buttons through
 * the semantics tree, and invokes their click actions directly. A BroadcastFrameClock drives the
 * composition, so each action is followed by FolderSectionTest.idle before the stored setting or
 * the selected state is checked. New AccountRepository instances built on the same application
 * show what a later start reads, once the account is made active through activePubkeyFlow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.FolderSectionTest.await;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import dev.ipf.marmotkit.AccountSummaryFfi;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat bubble colours page for all chats (ChatBubbleUiKt.ChatBubbleColorSection, SettingsScreen's case 8): a swatch
 * tapped under "My messages" is the account's own bubble colour in the theme in use, as the page's preview reads it
 * (AccountManager.bubbleColor), kept for the next start; the page's reset takes it back.
 */
@RunWith(RobolectricTestRunner.class)
public class BubbleColorPageTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());
    /**
     * Frames advance only when FolderSectionTest.idle is given this clock, so recomposition after
     * a click waits for those calls.
     */
    private final BroadcastFrameClock clock = new BroadcastFrameClock(null);

    /**
     * Walks every semantics node under the view and returns the first whose content descriptions
     * contain the text; nodes without descriptions come back as null and are skipped. It throws
     * instead of returning null, so a missing swatch fails at the lookup itself.
     */
    private static SemanticsNode described(ComposeView view, String description) {
        List<SemanticsNode> nodes = new ArrayList<>();
        FolderSectionTest.collect(FolderSectionTest.root(view), nodes);
        for (SemanticsNode node : nodes) {
            List<String> described = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
            if (described != null && described.contains(description)) return node;
        }
        throw new AssertionError(description + " not shown");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aTappedSwatchIsTheAccountsOwnBubbleColourInTheThemeInUse() throws InterruptedException {
        // The job: colour one's own message bubbles.
        await((scope, c) -> appState.bootstrapApp(c));
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        ComposeView view = FolderSectionTest.compose(Robolectric.buildActivity(ComponentActivity.class).setup().get(), clock, (composer, changed) -> {
            ProfileDetailComposables.render(appState, () -> Unit.INSTANCE, null, composer, 0);
            return Unit.INSTANCE;
        });
        assertNull(appState.bubbleColor(ThemeMode.Light, BubbleSide.Mine));

        SemanticsNode black = described(view, "Bubble color #000000");
        ((Function0<Boolean>) ((AccessibilityAction<?>) black.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction()).invoke();
        FolderSectionTest.idle(clock);
        // The colour is stored as an ARGB long with full alpha, so black reads as 0xFF000000.
        assertEquals(Long.valueOf(0xFF000000L), appState.bubbleColor(ThemeMode.Light, BubbleSide.Mine));
        // After recomposition the tapped swatch reports itself as selected.
        assertTrue(described(view, "Bubble color #000000").getConfig().get(SemanticsProperties.INSTANCE.getSelected()));
        // only the theme in use and only one's own bubbles
        assertNull(appState.bubbleColor(ThemeMode.Dark, BubbleSide.Mine));
        // The Other side stays empty, so the tap set only the account's own bubbles.
        assertNull(appState.bubbleColor(ThemeMode.Light, BubbleSide.Other));

        // kept for the account: the next start reads it; another account has none
        AccountRepository next = new AccountRepository(RuntimeEnvironment.getApplication());
        next.activePubkeyFlow.setValue(me);
        // A read under ThemeMode.System returns the colour that was set under Light here.
        assertEquals(Long.valueOf(0xFF000000L), next.bubbleColor(ThemeMode.System, BubbleSide.Mine));
        // "ab" repeated 32 times is a 64-character hex id for an account that has stored nothing.
        next.activePubkeyFlow.setValue("ab".repeat(32));
        assertNull(next.bubbleColor(ThemeMode.Light, BubbleSide.Mine));

        // the page's reset, below its colour rows, takes the theme's colours back
        List<SemanticsNode> all = new ArrayList<>();
        FolderSectionTest.collect(FolderSectionTest.root(view), all);
        for (SemanticsNode node : all) {
            // Each list that offers ScrollToIndex is scrolled to its last row (row count minus
            // one), so that the reset button below the colour rows is composed and appears in the
            // semantics tree.
            if (node.getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex())) {
                ((kotlin.jvm.functions.Function1<Integer, Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getScrollToIndex()).getAction()).invoke(
                        node.getConfig().get(SemanticsProperties.INSTANCE.getCollectionInfo()).getRowCount() - 1);
            }
        }
        // Idle, then force measure and layout, then idle again, so the scroll is applied and the
        // newly placed rows show up when the tree is collected again.
        FolderSectionTest.idle(clock);
        ((androidx.compose.ui.node.RootForTest) view.getChildAt(0)).measureAndLayoutForTest();
        FolderSectionTest.idle(clock);
        SemanticsNode reset = null;
        all.clear();
        FolderSectionTest.collect(FolderSectionTest.root(view), all);
        for (SemanticsNode node : all) {
            if ("Reset to default".equals(FolderSectionTest.text(node))) reset = node;
        }
        // The text node has no click action of its own, so this walks up the parents to the first
        // node that has one.
        for (; !reset.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()); reset = reset.getParent()) { }
        ((Function0<Boolean>) reset.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction()).invoke();
        FolderSectionTest.idle(clock);
        // The reset removes the stored colour and does not store the theme's colour, so the value
        // reads as null again.
        assertNull(appState.bubbleColor(ThemeMode.Light, BubbleSide.Mine));
        // A new repository for the same account also reads null, so the removal is persisted.
        AccountRepository after = new AccountRepository(RuntimeEnvironment.getApplication());
        after.activePubkeyFlow.setValue(me);
        assertNull(after.bubbleColor(ThemeMode.Light, BubbleSide.Mine));
        view.disposeComposition();
    }
}
