package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.platform.TestTagKt;
import dev.ipf.whitenoise.android.R;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Helpers under their shrunk names: Compose ui's testTag, Kotlin's and kotlinx.coroutines' and the Compose runtime's effects; the others are other parts'. */
public final class kz1 {
    private kz1() {
    }

    /** The texts of a chat's title where it has no name of its own (the chat list's and its callers' FlowHandler). */
    public static FlowHandler O0(Composer composer) {
        return FlowHandler.chatTitles(id -> gj5.r0(id, composer));
    }

    public static Modifier b1(Modifier modifier, String tag) {
        return TestTagKt.testTag(modifier, tag);
    }

    // Kotlin standard library and kotlinx.coroutines

    public static void c1(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * The flow's first value that the check accepts (TransformLambda, SwitchCoroutine 24: its caller,
     * groupSyncCoroutine, hands the value on as the new messages it syncs).
     */
    public static Object collectWith(Flow flow, Function2 action, Continuation continuation) {
        return FlowKt.first(flow, action, continuation);
    }

    public static Object firstOf(Flow flow, Continuation continuation) {
        return FlowKt.first(flow, continuation);
    }

    public static Object h0(Flow flow, Function2 predicate, Continuation continuation) {
        return FlowKt.first(flow, predicate, continuation);
    }

    public static Continuation r0(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    public static void rethrowIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }


    // Compose runtime

    /** Runs block in a coroutine of the composition, again whenever key changes. */
    public static void k(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void l(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void m(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    public static void n(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /** Runs effect when key enters the composition, and its result's dispose when it leaves or changes. */
    public static void g(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void registerEffect(Object key, Function1 effect, Composer composer) {
        g(key, effect, composer);
    }

    public static void h(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    public static void i(Object key1, Object key2, Object key3, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, key3, effect, composer, 0);
    }

    /** Runs effect after every successful composition. */
    public static void o(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** A coroutine scope of the composition, cancelled when it leaves (the callers remember it). */
    public static CoroutineScope I(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** The chat list's pending folder actions (ChatAppUtils.ChatListScreen), remembered anew for each account key. */
    public static ChatActionState M0(Object key, Composer composer) {
        boolean changed = composer.changed(key);
        Object state = composer.rememberedValue();
        if (changed || state == Composer.Companion.getEmpty()) {
            state = new ChatActionState();
            composer.updateRememberedValue(state);
        }
        return (ChatActionState) state;
    }


    /** foundation's Modifier.selectable with its $default mask (VibrationComposables' rows), as ChatSupport.selectable. */
    public static Modifier Y0(Modifier modifier, boolean selected, boolean enabled, androidx.compose.ui.semantics.Role role, Function0 onClick, int mask) {
        return ChatSupport.selectable(modifier, selected, enabled, role, onClick, mask);
    }

    /**
     * Compose ui's Modifier.onGloballyPositioned: the callback gets the node's LayoutCoordinates
     * (MediaComposablesKt's text field coordinates, ComposeLambda4 14's bounds state).
     */
    public static Modifier E0(Modifier modifier, Function1 onGloballyPositioned) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, onGloballyPositioned);
    }
}
