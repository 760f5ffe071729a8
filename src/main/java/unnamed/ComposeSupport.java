package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material3.MotionSchemeKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Functions that the app calls as ComposeSupport.member. The members of Kotlin's standard library and
 * kotlinx.coroutines hand on to the library; a trailing int is the library's
 * mask of defaulted parameters.
 */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    // Kotlin standard library and kotlinx.coroutines

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }


    // animation

    /** The theme's motion scheme's spec for the token (material3's MotionSchemeKeyTokens.value). */
    public static FiniteAnimationSpec motionSpec(MotionSchemeKeyTokens key, Composer composer) {
        return MotionSchemeKt.value(key, composer, 0);
    }

    /**
     * rememberComposableLambda (tracked) under the name StatusPreviews calls: the composable block remembered
     * under the key, as the animated visibility's content.
     */
    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    // the runtime's node updates (ChatMessageComposables' inlined Box and Column): NodeUpdater's

    /** Updater.set: writes the value into the current node when it is new or changed. */
    public static void updateNode(Function2 block, Composer composer, Object value) {
        NodeUpdater.set(block, composer, value);
    }

    /** The step the inlined layout runs after the key hash, before the modifier. */
    public static void finishKeyHash(Composer composer) {
        NodeUpdater.finishKeyHash(composer);
    }

    /** The runtime's materializeModifier: the modifier with its composed elements resolved (SettingsScreenLambda's inlined layouts). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return UiUtils.materialize(composer, modifier);
    }

    /** The window's insets of the composition's view (ChatMessageComposables.ChatMessageItem), as WindowInsetsHolder.current. */
    public static WindowInsetsHolder insets(Composer composer) {
        return WindowInsetsHolder.current(composer);
    }
}
