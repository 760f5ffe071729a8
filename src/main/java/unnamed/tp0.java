package unnamed;

import android.content.SharedPreferences;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Helpers under the names that the screens call; the Compose runtime ones hand on to the runtime. */
public final class tp0 {
    /** The tracked composable lambda for block, remembered in the composition under key. */
    public static ComposableLambdaImpl E(int key, Object block, Composer composer) {
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** The value that init makes, kept across recreation through the saved state registry. */
    public static Object G(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }

    /** The same, the value kept by saver. */
    public static Object I(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed) {
        return SaveableStates.rememberSaveableValue(inputs, saver, init, composer, changed);
    }

    /** material3's Scaffold with its default mask: ComposeCallsKt.scaffold, the same parameters and defaults. */
    public static void d(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton,
            int fabPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets, Function3 content,
            Composer composer, int changed, int defaults) {
        ComposeCallsKt.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor,
                contentColor, contentWindowInsets, content, composer, changed, defaults);
    }

    /**
     * foundation's LazyColumn. The callers give no reverseLayout (the list runs top down);
     * their masks keep LazyColumn's own parameter positions, reverseLayout's default bit set.
     */
    public static void b(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled,
            OverscrollEffect overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults | 8);
    }

    /**
     * foundation's LazyRow, the horizontal pair of b (ComposeContentLambda2 5's strip of the first twelve
     * timeline items inside its column); the callers' masks keep LazyRow's own parameter positions, reverseLayout's
     * default bit included.
     */
    public static void c(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled,
            OverscrollEffect overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyRow(modifier, state, contentPadding, false, horizontalArrangement, verticalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults | 8);
    }

    /** Whether a folder's rule lets some chat of the list in (the chat list's folder tabs, ChatListFolderTabs.kt). */
    public static boolean B(CategoryPrefs rule, java.util.List chats) {
        return ChatListFolderTabs.hasChats(rule, chats);
    }

    /** The chat list's folder tabs (ChatListFolderTabs.kt). */
    public static java.util.List<FolderTab> k(java.util.List folders, java.util.List chats, java.util.List archived, String accountIdHex,
            Function1 titleOf, Function1 members, java.util.Set withChats, String selectedId) {
        return ChatListFolderTabs.tabs(folders, chats, archived, accountIdHex, titleOf, members, withChats, selectedId);
    }

    // Kotlin standard library and kotlinx.coroutines

    /** The null stand-in of kotlinx's state flows (NullSurrogateKt.NULL). */
    public static final Object m = kotlinx.coroutines.flow.internal.NullSurrogateKt.NULL;


    /**
     * The preference key of the account's bubble colour for one side in one theme variant, under
     * the account-wide key of ChatBubbleUiKt.ChatBubbleColorSection ("account:KEY:global").
     */
    public static String y(BubbleSide side, ThemeVariant variant, String pubKey) {
        return "account:" + pubKey + ":global:" + variant.name() + ":" + side.name();
    }

    /**
     * The preference key of one chat's bubble colour for one side, under the per-chat key
     * ("account:KEY:chat:GROUP"); null without an active account.
     */
    public static String l(String activePubkeyHex, String groupId, BubbleSide side) {
        String pubKey = activePubkeyHex == null ? "" : activePubkeyHex.trim();
        return pubKey.isEmpty() ? null : "account:" + pubKey + ":chat:" + groupId + ":" + side.name();
    }

    /** The bubble colour stored under key, or null when none is. */
    public static Long C(SharedPreferences prefs, String key) {
        return prefs.contains(key) ? prefs.getLong(key, 0L) : null;
    }

    /** Modifier.drawWithContent (MediaComposablesKt's text field: its autofill highlight over the content). */
    public static Modifier s(Modifier modifier, Function1 onDraw) {
        return androidx.compose.ui.draw.DrawModifierKt.drawWithContent(modifier, onDraw);
    }

    /** Modifier.drawBehind (MediaComposablesKt's text field: its selection and highlight drawing, f3 kind 22). */
    public static Modifier q(Modifier modifier, Function1 onDraw) {
        return androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, onDraw);
    }
}
