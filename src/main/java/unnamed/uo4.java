/*
 * Hands Compose UI modifier helpers, material3's SnackbarHost and ProvideContentColorTextStyle,
 * and Kotlin and coroutines runtime calls on to their libraries under short static names. Each
 * method is one call with no shared state, so callers may use them in any order. The ones that
 * take a Composer must run during composition.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.ExecutorsKt;

/** Compose ui's modifier helpers (the others are other parts'). */
public final class uo4 {
    private uo4() {
    }

    /**
     * materializeModifier turns any composed modifier factories in the chain into real modifiers
     * within this composer.
     */
    public static Modifier Y(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static Modifier q(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** material3's SnackbarHost, every parameter given. */
    public static void f(SnackbarHostState hostState, Modifier modifier, Function3 snackbar, Composer composer, int changed) {
        // The trailing 0 is the defaults mask: no parameter is defaulted, so hostState, modifier
        // and snackbar all come from the caller.
        SnackbarHostKt.SnackbarHost(hostState, modifier, snackbar, composer, changed, 0);
    }

    public static Modifier r(Modifier modifier) {
        // Unlike q, which clips to any shape, this clips drawing to the layout's own bounds
        // rectangle.
        return ClipKt.clipToBounds(modifier);
    }

    // Kotlin standard library and kotlinx.coroutines

    public static Object A(long timeMillis, Continuation continuation) {
        // Suspends without blocking a thread; the result may be the coroutine-suspended marker,
        // which the caller must return up its own state machine.
        return DelayKt.delay(timeMillis, continuation);
    }

    public static CoroutineDispatcher E(Executor executor) {
        return ExecutorsKt.from(executor);
    }

    public static CoroutineContext c0(CoroutineContext context, CoroutineContext other) {
        // Elements of other replace those in context with the same key, so a dispatcher in other
        // wins over one in context.
        return context.plus(other);
    }

    public static void i0(String propertyName) {
        // Always throws, for a lateinit property read before it was assigned.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean k(Float first, float second) {
        // A null first gives false; otherwise the primitive floats are compared, so NaN never
        // equals itself.
        return Intrinsics.areEqual(first, second);
    }

    public static boolean l(Object first, Object second) {
        // Null-safe: two nulls are equal, otherwise first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }


    /** material3's ProvideContentColorTextStyle under R8's name (ShareScreenUi.Badge): ContentColorText.provide. */
    public static void d(long contentColor, androidx.compose.ui.text.TextStyle textStyle, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        ContentColorText.provide(contentColor, textStyle, content, composer, changed);
    }

    /**
     * Modifier.composed with no inspector info (MediaComposablesKt's text field copy: its cursor, tap, key
     * input and magnifier modifiers are composed factories).
     */
    public static Modifier u(Modifier modifier, kotlin.jvm.functions.Function3 factory) {
        // With no inspector info the modifier shows no inspector data; factory runs once
        // materialized at each composition site.
        return androidx.compose.ui.ComposedModifierKt.composed(modifier,
                androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), factory);
    }
}
