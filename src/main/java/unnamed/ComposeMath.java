package unnamed;

import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** background, border and Color's lerp (packed colors) (the others are other parts'). */
public final class ComposeMath {
    private ComposeMath() {
    }

    public static Modifier background(Modifier modifier, long color, Shape shape) {
        return ComposeCallsKt.background(modifier, color, shape);
    }

    public static Modifier withShadow(Modifier modifier, long color, Shape shape) {
        return ComposeCallsKt.background(modifier, color, shape);
    }

    public static Modifier border(Modifier modifier, float width, long color, Shape shape) {
        return ComposeCallsKt.border(modifier, width, color, shape);
    }

    /** Color(argb) from a long (its low 32 bits), packed: the ARGB value in the high half. */
    public static long shiftLeft32(long argb) {
        return ColorKt.Color(argb);
    }

    /** Color(argb) from an int ARGB value, packed (ThemeProvider's licence screen colour). */
    public static long packIntColor(int argb) {
        return shiftLeft32(argb);
    }

    public static long lerpColor(float fraction, long start, long stop) {
        return dl1.lerp(fraction, start, stop);
    }

    // tween and spring specs in their compiled form (a trailing int is the mask)

    public static TweenSpec createScrollSpec(int durationMillis, int mask, Easing easing) {
        return AnimationSpecs.timed(durationMillis, mask, easing);
    }

    /** A spring spec as the motion scheme i46 keeps it (no8). */
    public static no8 defaultSpringSpec$default(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return new no8(AnimationSpecs.springSpec(dampingRatio, stiffness, visibilityThreshold, mask));
    }

    public static TweenSpec tween(int durationMillis, int mask, Easing easing) {
        return AnimationSpecs.timed(durationMillis, mask, easing);
    }

    public static InfiniteRepeatableSpec infiniteRepeatable(DurationBasedAnimationSpec animation, RepeatMode repeatMode, int mask) {
        return AnimationSpecs.infiniteRepeatable(animation, repeatMode, mask);
    }


    // Kotlin standard library and kotlinx.coroutines

    public static float B(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static double clampDouble(double value, double minimum, double maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float clampFloat(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int clampInt(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** The same for ints, under the name ComposeUtilsKt.placeWithinConstraints calls. */
    public static int C(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static CompletableJob emptyDisposable() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static IntRange rangeUntil(int start, int end) {
        return RangesKt.until(start, end);
    }

    // moved from ComposeDefaults, which is left out (ChatComposeUi.RecordingStatus)
    /** rememberInfiniteTransition() with its default label. */
    public static InfiniteTransition rememberInfiniteTransition(int changed, Composer composer) {
        return InfiniteTransitionKt.rememberInfiniteTransition(null, composer, changed, 1);
    }

    /** InfiniteTransition.animateFloat with its default label ("FloatAnimation"), which the screens leave out; changed and mask as the library's. */
    public static State animateFloat(InfiniteTransition transition, float initialValue, float targetValue, InfiniteRepeatableSpec spec,
            Composer composer, int changed, int mask) {
        return InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue, spec, "FloatAnimation", composer, changed, mask);
    }


    /** material3's FloatingActionButton; R8 left out its interaction source (always the default), the changed and default masks are the library's. */
    public static void floatingButton(Function0 onClick, Modifier modifier, Shape shape, long containerColor, long contentColor,
            FloatingActionButtonElevation elevation, Function2 content, Composer composer, int changed, int defaults) {
        AppBarCallsKt.floatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, content, defaults, composer, changed);
    }

    /** The chat list's top bar while no chat is selected (ConnectionStatusContent; ChatListTopBar.kt). */
    public static void ConversationContent(AccountManager accountManager, boolean searchActive, String query,
            androidx.compose.ui.focus.FocusRequester focus, kotlin.jvm.functions.Function1 onQueryChange, Function0 onOpenSearch,
            Function0 onCloseSearch, Function0 onVoice, Function0 onNavigate, kotlin.jvm.functions.Function1 onSwitchAccount,
            IndicatorState indicator, Composer composer, int changed) {
        ChatListTopBarKt.ChatListTopBar(accountManager, searchActive, query, focus, onQueryChange, onOpenSearch, onCloseSearch, onVoice,
                onNavigate, onSwitchAccount, indicator, composer, 0, 0);
    }

    /** activity-compose's BackHandler(enabled, onBack), its changed and default masks first (as zl7.a; ByteFieldWriter, its restart). */
    public static void ProvideBackHandler(int changed, int defaults, Function0 onBack, Composer composer, boolean enabled) {
        zl7.a(changed, defaults, onBack, composer, enabled);
    }

    /** The int form of coerceIn (SettingsScreensKt.SettingsHomeContent: the saved first index within the sections). */
    public static int coerceIn(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** activity-compose's BackHandler under the name SettingsScreensKt.SettingsBackHandler calls: the same form as ProvideBackHandler. */
    public static void backHandler(int changed, int defaults, Function0 onBack, Composer composer, boolean enabled) {
        ProvideBackHandler(changed, defaults, onBack, composer, enabled);
    }

    /** withBrushDefaults' key that is the value itself (StateLoader 1). */
    public static final kotlin.jvm.functions.Function1<Object, Object> defaultShape = value -> value;

    /** withBrushDefaults' equivalence of keys that are equal (StateLoader 2). */
    public static final kotlin.jvm.functions.Function2<Object, Object, Boolean> defaultCurve = (old, next) -> java.util.Objects.equals(old, next);

    /** The flow without each value whose key is equivalent to the last passed one's (ToggleStateNames.distinctByKey; StateLoader). */
    public static kotlinx.coroutines.flow.Flow withBrushDefaults(kotlinx.coroutines.flow.Flow flow, kotlin.jvm.functions.Function1 keySelector, kotlin.jvm.functions.Function2 areEquivalent) {
        return ToggleStateNames.distinctByKey(flow, keySelector, areEquivalent);
    }

    /**
     * Where the route's conversation request stands for key (SubscriptionCleanupCoroutine's cleanup): OpenChatRouteNames'
     * resultFor, under the name the cleanup calls.
     */
    public static Object matchingResult(RequestState state, Object key) {
        return OpenChatRouteNamesKt.resultFor(state, key);
    }
}
