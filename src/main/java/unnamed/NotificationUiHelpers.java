package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.focus.FocusTargetModifierNode;
import androidx.compose.ui.semantics.SemanticsInfo;
import androidx.compose.ui.text.TextStyle;
import kotlin.math.MathKt;

/**
 * stringResource and pluralStringResource, and material3's typography token lookup, under the
 * names the screens give them; the screens leave out the unused changed word.
 */
public final class NotificationUiHelpers {

    /** The app's main screen (ReactionsOverlay 0, 1 and 2): MainShellScreen.render over the app state, the shell's view
     *  model and the activity's pending notification, share and update requests. */
    public static final void RenderNotificationScreen(AccountManager appState, MainShellViewModel viewModel,
            GroupRecord pendingNotification, long notificationSequence, kotlin.jvm.functions.Function2 onNotificationTarget,
            ShareItem pendingShare, kotlin.jvm.functions.Function1 onShareRequest, int updateRequests,
            kotlin.jvm.functions.Function1 onUpdateRequestHandled, Composer composer, int changed) {
        MainShellScreen.render(appState, viewModel, pendingNotification, notificationSequence, onNotificationTarget,
                pendingShare, onShareRequest, updateRequests, onUpdateRequestHandled, composer, changed);
    }

    /** The semantics of a focus target's layout node (compose-ui's requireSemanticsInfo; AutofillFocusListener). */
    public static SemanticsInfo nodeOf(FocusTargetModifierNode focusTarget) {
        return DelegatableNodeKt.requireSemanticsInfo(focusTarget);
    }

    private NotificationUiHelpers() {
    }

    /** Brings a conversation's read marker into view after each composition (ReadMarkerUpdater): the message list's
     *  state, the render state it is composed under, the marker's snapshot, whether that is on, the index used when
     *  the marker marks another message, the list's generation, and what is told of each snapshot handled. */
    public static final void RenderCounterRow(androidx.compose.foundation.lazy.LazyListState listState, RenderState state,
            ReadMarkerSnapshot snapshot, boolean enabled, Integer anchorIndex, long generation,
            kotlin.jvm.functions.Function1 onHandled, Composer composer, int changed) {
        composer.startRestartGroup(-1311040398);
        Object lastRead = composer.rememberedValue();
        if (lastRead == EmptySlot.VALUE) {
            lastRead = UiFactories.mutableStateOf(null);
            composer.updateRememberedValue(lastRead);
        }
        Object handler = composer.rememberedValue();
        if (handler == EmptySlot.VALUE) {
            handler = UiFactories.mutableStateOf(onHandled);
            composer.updateRememberedValue(handler);
        }
        ((androidx.compose.runtime.MutableState) handler).setValue(onHandled);
        androidx.compose.runtime.EffectsKt.SideEffect(new ReadMarkerUpdater(snapshot, generation, listState, anchorIndex, enabled,
                (androidx.compose.runtime.MutableState) lastRead, (androidx.compose.runtime.MutableState) handler), composer, 0);
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LayoutInvoker(listState, state, snapshot, enabled, anchorIndex, generation, onHandled, changed));
        }
    }

    /**
     * kotlinx.coroutines' newCoroutineContext(scope, context): the scope's context with the given one added (and the
     * debug id and default dispatcher as the library adds them), under the name LaunchEachFlow's producer calls it.
     */
    public static kotlin.coroutines.CoroutineContext applyRootStyle(kotlinx.coroutines.CoroutineScope scope,
            kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, context);
    }

    /** A modifier node's currentValueOf(local): the local's value where the node is attached. */
    public static Object readCompositionLocal(Object node, CompositionLocal local) {
        return CompositionLocalConsumerModifierNodeKt.currentValueOf((CompositionLocalConsumerModifierNode) node, local);
    }

    /**
     * Pushes the heads of the modifier chains of [node]'s layout node's children, last child first, so that the
     * first child is taken first (compose-ui's addLayoutNodeChildren of its subtree walks, without z-order).
     */
    public static void collectChildDrawables(RouteStack stack, androidx.compose.ui.Modifier.Node node) {
        androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.node.LayoutNode> children =
                androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode(node).get_children$ui();
        for (int i = children.getSize() - 1; i >= 0; i--) {
            stack.add(((androidx.compose.ui.node.LayoutNode) children.getContent()[i]).getNodes$ui().getHead$ui());
        }
    }

    /** The next node to search in a node walk: the last one pushed on the stack (taken off it), or null when none is left. */
    public static androidx.compose.ui.Modifier.Node getParentNodeAt(RouteStack stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        androidx.compose.ui.Modifier.Node node = stack.content[--stack.size];
        stack.content[stack.size] = null;
        return node;
    }

    public static String getStringRes(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String r0(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String string(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String formatStringRes(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String formattedString(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String getFormattedStringRes(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String stringResourceWithArgs(int id, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.stringResource(id, formatArgs, composer, 0);
    }

    public static String getQuantityStringRes(int id, int count, Object[] formatArgs, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, formatArgs, composer, 0);
    }

    public static TextStyle typographyFor(TypographyKeyTokens token, Composer composer) {
        return TypographyKt.getValue(token, composer, 0);
    }

    /**
     * The route of a notification tap from its extras: null when the account or group is missing
     * or the kind is not a route kind; a blank message id is none.
     */
    public static GroupRecord toGroupRecord(String accountRef, String groupIdHex, String messageIdHex, String kind) {
        if (accountRef == null || accountRef.isBlank() || groupIdHex == null || groupIdHex.isBlank()) {
            return null;
        }
        for (NotificationRouteKind routeKind : NotificationRouteKind.values()) {
            if (routeKind.name().equals(kind)) {
                String messageId = messageIdHex == null || messageIdHex.isBlank() ? null : messageIdHex;
                return new GroupRecord(accountRef, groupIdHex, messageId, routeKind);
            }
        }
        return null;
    }

    // Kotlin standard library and kotlinx.coroutines

    /** Kotlin's use { } closing: closes closeable, adding a close failure to cause when there is one. */
    public static void closeSafely(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** Kotlin's roundToInt: the nearest int, half up; NaN fails. */
    public static int roundFloatSafe(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    public static int roundToIntSafe(double value) {
        return MathKt.roundToInt(value);
    }

    /** Kotlin's roundToInt for a float, under the name EmojiPickerKt.computeTargetSize calls. */
    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }


    /** A Boolean state set (EditorComposable: the flags that opening a chat clears). */
    public static void setFlag(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(value);
    }

    public static void setToggle(androidx.compose.runtime.MutableState state, boolean value) {
        setFlag(state, value);
    }

    /** The Android bitmap behind a decoded avatar (ShortcutSyncContinuation's shortcut icon): compose ui's asAndroidBitmap. */
    public static android.graphics.Bitmap unwrapBitmap(ImageBitmap image) {
        return BitmapLruCacheKt.toBitmap(image);
    }

    /** The same two flag sets, as ScreenLambda 4 calls them (opening a chat from the list clears them). */
    public static void setBooleanState(androidx.compose.runtime.MutableState state, boolean value) {
        setFlag(state, value);
    }

    public static void setBooleanStateAlt(androidx.compose.runtime.MutableState state, boolean value) {
        setToggle(state, value);
    }

    /**
     * Clears a state that holds a notification route's id once that route is settled: only while it still holds
     * this id, so that a route that has replaced it since keeps its entry (SubscriptionCleanupCoroutine,
     * SuspendActionLambda2, DispatchingCallback).
     */
    public static void clearIfMatching(androidx.compose.runtime.MutableState state, long id) {
        Object value = state.getValue();
        if (value instanceof Number && ((Number) value).longValue() == id) {
            state.setValue(null);
        } else {
            // A route's status while its account switch runs (SubscriptionCleanupCoroutine's): cleared for its route.
            NotificationRouteStatesKt.setRouteStatus(state, id);
        }
    }

    /** Sets a flag kept in a snapshot state (SubscriptionCleanupCoroutine's closing flag). */
    public static void setFlagState(androidx.compose.runtime.MutableState state, boolean flag) {
        setFlag(state, flag);
    }

    /** The shortcut's display name (NotificationCardEnrichment.chooseDisplayName), as ChatNotificationManager calls it. */
    public static String chooseDisplayName(String title, String shortcutLabel) {
        return NotificationCardEnrichment.chooseDisplayName(title, shortcutLabel);
    }

    /** The layout node a modifier node is attached to (compose ui's DelegatableNode.requireLayoutNode), whose node chain DynamiteLoaderHolder walks up. */
    public static androidx.compose.ui.node.LayoutNode getNodeCoordinator(androidx.compose.ui.node.DelegatableNode node) {
        return androidx.compose.ui.node.DelegatableNodeKt.requireLayoutNode(node);
    }

    /** A modifier node's layout coordinates (compose ui's DelegatableNode.requireLayoutCoordinates), as DynamiteLoaderHolder reads them. */
    public static androidx.compose.ui.layout.LayoutCoordinates requireLayoutCoordinates(androidx.compose.ui.node.DelegatableNode node) {
        return androidx.compose.ui.node.DelegatableNodeKt.requireLayoutCoordinates(node);
    }

    /** A notification's sender as a person with its bitmap (ChatNotificationManager): NotificationCardEnrichment.createPerson. */
    public static androidx.core.app.Person toShortcut(NotificationPayload target, android.graphics.Bitmap bitmap) {
        return NotificationCardEnrichment.createPerson(target, bitmap);
    }

    /** The initials drawn for a sender without an avatar: NotificationCardEnrichment.createInitialsBitmap. */
    public static android.graphics.Bitmap createInitialsBitmap(String label, String key) {
        return NotificationCardEnrichment.createInitialsBitmap(label, key);
    }

    /** The chat list's opener (ScreenLambda 4, opening a chat from a notification): InteractiveThreadManager.applyStateLabel. */
    public static void applyStateLabel(kotlin.jvm.functions.Function0 onDismiss, androidx.compose.runtime.MutableState label, String groupIdHex) {
        InteractiveThreadManager.applyStateLabel(onDismiss, label, groupIdHex);
    }

    /** A notification action's icon as androidx.core's IconCompat (NotificationActionBuilder, an icon with a resource or of another type). */
    public static androidx.core.graphics.drawable.IconCompat toIconCompat(android.graphics.drawable.Icon icon) {
        return androidx.core.graphics.drawable.IconCompat.createFromIcon(icon);
    }

    /**
     * The viewer list's return to its first item (SwitchCoroutine 16, launched by MediaStateCollector when the shown
     * item's label changes): an animated scroll, which the caller flags as in progress until it ends.
     */
    public static Object await(androidx.compose.foundation.lazy.LazyListState listState, kotlin.coroutines.Continuation continuation) {
        return listState.animateScrollToItem(0, 0, continuation);
    }
}
