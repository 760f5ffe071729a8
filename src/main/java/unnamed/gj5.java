package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.math.MathKt;
import java.io.Closeable;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import java.util.List;

/**
 * stringResource and pluralStringResource, and material3's typography token lookup, under their
 * shrunk names; the screens leave out the unused changed word.
 */
public final class gj5 {
    private gj5() {
    }

    /** A group picked (DispatchingComposable 4): its id into the target state, then the pick's callback. */
    public static void c(Function0 onSelected, MutableState target, String groupIdHex) {
        target.setValue(groupIdHex);
        onSelected.invoke();
    }

    public static String r0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String s0(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String c0(int id, int count, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }

    public static TextStyle V(TypographyKeyTokens token, Composer composer) {
        return TypographyKt.getValue(token, composer, 0);
    }

    /** Kotlin's roundToInt of a float (a placement's and a scroll offset's pixels). */
    public static int o0(float value) {
        return MathKt.roundToInt(value);
    }

    /** requireLayoutNode: the layout node that holds a modifier node. */
    public static LayoutNode k0(DelegatableNode node) {
        return DelegatableNodeKt.requireLayoutNode(node);
    }

    /** The same for a draggable anchors node (w53): the node keeps the direction of its layout itself. */
    public static w53 k0(w53 node) {
        return node;
    }

    /** Kotlin's closeFinally: `use`'s close, the cause's suppressed exception when closing fails. */
    public static void J(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** A chat row's index in the lazy list: after the inline detail rows, and one further down past the pinned divider. */
    public static int G(int index, int inlineCount, Integer divider) {
        return index + inlineCount + (divider != null && index >= divider ? 1 : 0);
    }

    /** The chat list's scroll count: how often the user has started to drag it (ChatListScroll.kt). */
    public static long g0(LazyListState listState, Composer composer) {
        return ChatListScrollKt.userScrollCount(listState, composer, 0);
    }

    /** The chat list's place kept while its top chat is unpinned (ChatListScroll.kt's KeepPlaceOnUnpin). */
    public static void a(LazyListState listState, String topChatKey, List<?> pinnedKeys, ChatListIdentity identity, boolean reorderEnabled,
            ChatDragState drag, boolean targetGone, Integer anchorIndex, long scrollCount, Function1 onDragChange, Function1 restored,
            Composer composer, int changed) {
        ChatListScrollKt.KeepPlaceOnUnpin(listState, topChatKey, pinnedKeys, identity, reorderEnabled, drag, targetGone, anchorIndex,
                scrollCount, onDragChange, restored, composer, 0, 0);
    }

    /** Whether the chat list is being put back in place (ChatListScroll.kt's restoringPlace). */
    public static boolean f0(String topChatKey, ChatListIdentity identity, boolean reorderEnabled, Boolean restored, Composer composer) {
        return ChatListScrollKt.restoringPlace(topChatKey, identity, reorderEnabled, restored, composer, 0);
    }

    /** requireOwner: the Owner (the compose view) a modifier node is attached to (f3 28 reaches its drag-and-drop manager). */
    public static Owner l0(DelegatableNode node) {
        return DelegatableNodeKt.requireOwner(node);
    }
}
