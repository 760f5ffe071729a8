package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextRangeKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Helpers under the names that the screens call; the Compose runtime ones hand on to the runtime. */
public final class w79 {
    /** The changed flags that a restart lambda hands to its composable again. */
    public static int o0(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** produceState with one key. */
    public static State g0(Object initialValue, Object key, Function2 producer, Composer composer, int changed) {
        return SnapshotStateKt.produceState(initialValue, key, producer, composer, changed);
    }

    /** produceState with two keys. */
    public static State h0(Object initialValue, Object key1, Object key2, Function2 producer, Composer composer, int changed) {
        return SnapshotStateKt.produceState(initialValue, key1, key2, producer, composer, changed);
    }


    /** modifier.clickable(enabled, onClickLabel, role, onClick) with its mask (ComposeCallsKt.clickable). */
    public static Modifier E(Modifier modifier, boolean enabled, String onClickLabel, Role role, Function0 onClick, int mask) {
        return ComposeCallsKt.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** modifier.combinedClickable(enabled, onClickLabel, role, onLongClickLabel, onLongClick, onClick) with its mask. */
    public static Modifier I(Modifier modifier, boolean enabled, String onClickLabel, Role role, String onLongClickLabel, Function0 onLongClick, Function0 onClick, int mask) {
        return ComposeCallsKt.combinedClickable(modifier, enabled, onClickLabel, role, onLongClickLabel, onLongClick, onClick, mask);
    }

    /** modifier.graphicsLayer(...) with its mask (ComposeCallsKt.graphicsLayer). */
    public static Modifier W(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, float translationY, float shadowElevation, float rotationX, Shape shape, boolean clip, int mask) {
        return ComposeCallsKt.graphicsLayer(modifier, scaleX, scaleY, alpha, translationX, translationY, shadowElevation, rotationX, shape, clip, mask);
    }

    /** TextRange(start, end), packed. */
    public static long n(int start, int end) {
        return TextRangeKt.TextRange(start, end);
    }

    /** modifier.windowInsetsPadding(insets). */
    public static Modifier p0(Modifier modifier, WindowInsets insets) {
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }

    /**
     * A found chat's row in the chat list's search results (ChatAppUtils.ChatSearchResult): the chat's title; a
     * click opens it. The other values are the row's options, left at their defaults by the one caller.
     */
    public static void f(ChatListItem chat, AccountRepository viewModel, String highlight, Function0 onClick, Function1 onOpenResult,
            Object o5, Object o6, Object o7, Object o8, Object o9, boolean b10, boolean b11, boolean b12, boolean b13, boolean b14,
            Modifier modifier, Composer composer, int changed, int changed1, int defaults) {
        ChatListPartsKt.ChatTitleRow(ChatListUtils.conversationTitle(chat, viewModel, kz1.O0(composer)), onClick, composer, 0);
    }

    /**
     * A chat list row's preview line (ComposeLambda4's row content): [draft] is 1 when the text is
     * the chat's draft, [delivery] the last message's mark or null; hands on to ChatRowPreview.
     */
    public static void h(fw text, int draft, DeliveryState delivery, Modifier modifier, Composer composer, int changed) {
        ChatRowPreviewKt.ChatRowPreview(text.value, draft != 0, delivery, modifier != null ? modifier : Modifier.Companion, composer, 0);
    }

    /** observeReads (GroupSuspendAdapter 8, the focusable node's pin): runs block, observing what it reads for the node. */
    public static void d0(FocusPinNode node, Function0<kotlin.Unit> block) {
        androidx.compose.ui.node.ObserverModifierNodeKt.observeReads(node, block);
    }
}
