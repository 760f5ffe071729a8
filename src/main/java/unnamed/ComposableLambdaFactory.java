package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/**
 * Helpers under the names that the screens call. The Compose runtime ones hand on to the runtime:
 * a composable lambda remembered under its key, and a value remembered across saved state.
 */
public class ComposableLambdaFactory {
    /**
     * kotlinx.coroutines' marker for "no value yet" in a flow operator's state (MultiCaseSuspendAdapter's
     * distinct-key filter: nothing forwarded yet, so the first value passes).
     */
    public static final Object NO_VALUE = tp0.m;

    /**
     * Kotlin's Grouping.eachCount: how many of the source's elements share each key, in the order
     * the keys first occur (ReactionComposables: the reactions counted per emoji).
     */
    public static java.util.Map buildMap(kotlin.collections.Grouping grouping) {
        return kotlin.collections.GroupingKt.eachCount(grouping);
    }

    /**
     * Grouping.eachCount under the name ChatRecordStore.asMap calls: the store's records keyed by what each one's
     * wrapper unwraps to (MultiHolder 19, a RecordGrouping), and how many share each key, in the order the keys first
     * occur.
     */
    public static java.util.Map createMap(kotlin.collections.Grouping grouping) {
        return buildMap(grouping);
    }

    /**
     * Grouping.eachCount over a grouping under R8's names (ActionTask 24's deletion report: CompositeHandler 19 walks
     * the failed deletes, E, and keys each by its delete kind and error kind, i): how many elements share each key, in
     * the order the keys first occur; Kotlin's own eachCount does the counting.
     */
    public static java.util.Map t(CompositeHandler grouping) {
        return buildMap(new kotlin.collections.Grouping<Object, Object>() {
            @Override
            public java.util.Iterator<Object> sourceIterator() {
                return (java.util.Iterator<Object>) grouping.E();
            }

            @Override
            public Object keyOf(Object element) {
                return grouping.i(element);
            }
        });
    }

    /** The tracked composable lambda for block, remembered in the composition under key. */
    public static ComposableLambdaImpl rememberComposableLambda(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambdaImpl E(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl composable(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl composableLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl create(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    /**
     * animation-core's Animatable(initialValue) with its default visibility threshold: the reply
     * composer's scroll tuner, seeded from the scroll position (R8 gave it this holder's name).
     */
    public static Animatable create(float initialValue) {
        return AnimatableKt.Animatable(initialValue, Spring.DefaultDisplacementThreshold);
    }

    public static ComposableLambdaImpl createLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl lambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl remember(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        return rememberComposableLambda(key, block, composer);
    }

    /** The value that init makes, kept across recreation through the saved state registry. */
    public static Object rememberSaveable(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }

    public static Object remember(Object[] inputs, Function0 init, Composer composer, int changed) {
        return rememberSaveable(inputs, init, composer, changed);
    }

    public static Object rememberSaved(Object[] inputs, Function0 init, Composer composer, int changed) {
        return rememberSaveable(inputs, init, composer, changed);
    }

    public static Object rememberKeyedValue(Object[] inputs, Function0 init, Composer composer, int changed) {
        return rememberSaveable(inputs, init, composer, changed);
    }

    /** The MutableState that init makes, its value kept across recreation by stateSaver. */
    public static MutableState rememberKeyedState(Object[] inputs, Saver stateSaver, Function0 init, Composer composer, int changed) {
        return SaveableStates.rememberSaveableState(inputs, stateSaver, init, composer, changed);
    }

    /** material3's Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, its position, containerColor, contentColor, contentWindowInsets, content) with its default mask. */
    public static void render(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        ComposeCallsKt.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }

    /** The same Scaffold under the name the donation page calls it (DonateTokens: its top bar and method list). */
    public static void appCard(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        ComposeCallsKt.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }

    /** The same Scaffold under the name the emoji picker calls it (EmojiPickerKt: its section bar and the grid). */
    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        render(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }

    /** The same Scaffold under the name the group's edit screen calls it (ImageSearchScreen.ImageSearchBody: its top bar, Save bar and body). */
    public static void SearchScaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        render(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }

    /** The same Scaffold under the name the folder card calls it (ChatFolderScreens.ChatFolderCard: its bars and body). */
    public static void alertDialog(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton, int fabPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        render(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }

    /**
     * The selections that SelectionPreferences stores (its "selections" set, each entry the
     * choice's name, a NUL and its key, as setSelection writes them), by key; an entry that does
     * not read back is skipped.
     */
    public static java.util.Map<String, ConversationFilter> readSelections(android.content.SharedPreferences prefs) {
        java.util.Map<String, ConversationFilter> selections = new java.util.LinkedHashMap<>();
        for (String entry : prefs.getStringSet("selections", java.util.Collections.emptySet())) {
            int split = entry.indexOf('\u0000');
            if (split <= 0) {
                continue;
            }
            for (ConversationFilter filter : ConversationFilter.values()) {
                if (filter.name().equals(entry.substring(0, split))) {
                    selections.put(entry.substring(split + 1), filter);
                }
            }
        }
        return selections;
    }

    /** The key of a selection in SelectionPreferences: both parts, or null when either is blank (no selection). */
    public static String selectionKey(String first, String second) {
        return first.isBlank() || second.isBlank() ? null : first + "|" + second;
    }

    /**
     * The preferences key of a message's entry for an account (SwitchTask 12): the account, the entry's name and
     * the message's group and id, joined as selectionKey joins its parts; null when there is no account.
     */
    public static String scopedKey(String accountPubkeyHex, String name, MessageKey message) {
        return accountPubkeyHex == null || accountPubkeyHex.isBlank() ? null
                : accountPubkeyHex + "|" + name + "|" + message.groupId + "|" + message.messageId;
    }

    /** The entry stored under a scoped key, or null when none is stored (SwitchTask 12). */
    public static String readEntry(android.content.SharedPreferences prefs, String key) {
        return getStringPref(prefs, key);
    }

    /** The packed colour as an ARGB int (Color.toArgb), as PaintCompat sets it on a Paint. */
    public static int toColorInt(long color) {
        return dl1.toArgb(color);
    }

    /** A rounded corner shape of size dp (SettingsScreensKt.settingsCardModifier: 12), as ShapeFactory.rounded. */
    public static androidx.compose.foundation.shape.RoundedCornerShape rounded(float size) {
        return ShapeFactory.rounded(size);
    }

    /** The stored string under key, or null when none is stored (TaskRunner 9's preference state). */
    public static String getStringPref(android.content.SharedPreferences prefs, String key) {
        return prefs.getString(key, null);
    }

    /** The modifier drawing its content through block (ConversationScreen's transcript): compose ui's drawWithContent. */
    public static Modifier withDrawing(Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return androidx.compose.ui.draw.DrawModifierKt.drawWithContent(modifier, block);
    }

    /**
     * The conversation transcript's LazyColumn (ConversationScreen): foundation's LazyColumn with its rows spaced
     * by arrangement, not reversed; defaults is the mask of LazyColumn's own parameters (reverseLayout's bit among
     * them), changed carries the modifier's, state's and padding's bits.
     */
    public static void LazyColumn(Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, SpacedArrangement arrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            boolean userScrollEnabled, androidx.compose.foundation.OverscrollEffect overscrollEffect, kotlin.jvm.functions.Function1 content,
            Composer composer, int changed, int defaults) {
        // No arrangement (the forward list passes none, its bit in defaults set) leaves LazyColumn's own default.
        androidx.compose.foundation.layout.Arrangement.Vertical vertical = arrangement != null
                ? TimelineColumn.verticalOf(arrangement) : androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
        androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(modifier, state, contentPadding, false, vertical,
                horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed & 0x3ff, defaults);
    }

    /**
     * The forward progress's list of chats (ForwardUiKt.ShowForwardProgress) under the name it calls: foundation's
     * LazyColumn as {@link #LazyColumn} calls it, its content handed in as the first commit's ValueCallback (accept(scope)
     * adds the rows).
     */
    public static void card(Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, SpacedArrangement arrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            boolean userScrollEnabled, androidx.compose.foundation.OverscrollEffect overscrollEffect, ValueCallback content,
            Composer composer, int changed, int defaults) {
        kotlin.jvm.functions.Function1 rows = scope -> {
            content.accept(scope);
            return kotlin.Unit.INSTANCE;
        };
        LazyColumn(modifier, state, contentPadding, arrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
                overscrollEffect, rows, composer, changed, defaults);
    }

    /**
     * A lazy list over the given padding (ContentLambda6 3: a settings page's rows over its scaffold padding, 96 dp
     * clear at the bottom): foundation's LazyColumn as {@link tp0#b} takes it, the same parameters and masks.
     */
    public static void showContainer(Modifier modifier, androidx.compose.foundation.lazy.LazyListState state,
            androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            boolean userScrollEnabled, androidx.compose.foundation.OverscrollEffect overscrollEffect, kotlin.jvm.functions.Function1 content,
            Composer composer, int changed, int defaults) {
        tp0.b(modifier, state, contentPadding, arrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect,
                content, composer, changed, defaults);
    }

    /**
     * The modifier moved by the offset its block gives (ComposeUtilsKt.drawTransitionPair's overlay box): foundation's
     * Modifier.offset over a block from Density to a boxed IntOffset.
     */
    public static Modifier s(Modifier modifier, kotlin.jvm.functions.Function1 offset) {
        return androidx.compose.foundation.layout.OffsetKt.offset(modifier, offset);
    }

    /** ui's Modifier.drawWithContent (ComposeUtils2's reaction highlight, DictationProviderCheck's drawing). */
    public static Modifier composedWithLambda(Modifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return androidx.compose.ui.draw.DrawModifierKt.drawWithContent(modifier, onDraw);
    }

    /** ui's Modifier.drawWithCache over the cache as {@link lu0} (ComposeUtils2's label highlight, SwitchThumbLayout 1). */
    public static Modifier composedModifier(Modifier modifier, kotlin.jvm.functions.Function1 onBuildDrawCache) {
        return androidx.compose.ui.draw.DrawModifierKt.drawWithCache(modifier,
                cache -> (androidx.compose.ui.draw.DrawResult) onBuildDrawCache.invoke(new lu0(cache)));
    }

    /** ComposeUtils2.ReactionsRow's layout of its content: {@link ReactionNamesKt#ReactionsFlow}. */
    public static void composeContent(Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
        ReactionNamesKt.ReactionsFlow(modifier, content, composer, changed, defaults);
    }

    /**
     * Waits until the caller's coroutine is cancelled, then runs onDispose (Compose's awaitDispose, a produced
     * state's clean-up; SuspendingContinuation is this call's frame, keeping onDispose while it waits): it never
     * returns normally. Reading no file decides: the frame keeps one value and its caller gives back
     * COROUTINE_SUSPENDED whatever the call answers, so the call ends only by throwing; scope and the third
     * argument are not kept.
     */
    public static Object suspendCall(Object scope, Object onDispose, Object unused, kotlin.coroutines.Continuation continuation) {
        SuspendingContinuation frame;
        if (continuation instanceof SuspendingContinuation resumed && (resumed.labelBits & Integer.MIN_VALUE) != 0) {
            frame = resumed;
            frame.labelBits -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation(continuation);
        }
        if (frame.labelBits == 0) {
            frame.saved = onDispose;
            frame.labelBits = 1;
            try {
                return kotlinx.coroutines.DelayKt.awaitCancellation(frame);
            } catch (Throwable cancelled) {
                ((Function0) onDispose).invoke();
                throw cancelled;
            }
        }
        try {
            kotlin.ResultKt.throwOnFailure(frame.result);
        } finally {
            ((Function0) frame.saved).invoke();
        }
        return frame.result;
    }
}
