/*
 * Several static names for material3's Surface, so callers using any of them reach one
 * implementation. Every method is a pure pass-through with no state of its own. The seven
 * non-clickable names take the same eleven arguments in the same order and forward them untouched
 * to ComposeCallsKt.surface. The two clickable overloads fill in a zero second changed word, and
 * surfaceColor and surfaceModifier forward to ComposeCallsKt helpers. Nothing is transformed here,
 * so any change to an argument's order or meaning has to be made in ComposeCallsKt.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3's Surface under the names the screens give it. */
public final class SurfaceBox2 {
    /**
     * Private so the class only holds static aliases and is never instantiated.
     */
    private SurfaceBox2() {
    }

    /**
     * color and contentColor are packed Compose Color longs; changed and defaults are the Compose
     * compiler's change and default bitmasks, handed on exactly as received so the callee decides
     * which arguments to recompare or default.
     */
    public static void Surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        ComposeCallsKt.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        ComposeCallsKt.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    public static void draw(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        ComposeCallsKt.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    public static void drawSurface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        ComposeCallsKt.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    public static void show(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        ComposeCallsKt.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    /**
     * Surfaces.Panel and Surfaces.surface both route through this name, so its signature has to
     * stay in step with theirs.
     */
    public static void surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        ComposeCallsKt.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    /**
     * surfaceBox is overloaded: this eleven-argument form is the non-clickable one, while the form
     * taking onClick first goes to the clickable surface.
     */
    public static void surfaceBox(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        ComposeCallsKt.surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
    }

    /** The clickable Surface as the screens call it: its second changed word, always 0, is left out. */
    public static void clickableSurface(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        // The argument order differs from the non-clickable call: onClick, modifier and enabled
        // come before shape, and interactionSource sits between border and content.
        ComposeCallsKt.surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content, composer, changed, 0, defaults);
    }

    /** The clickable Surface as the screens call it: its second changed word, always 0, is left out. */
    public static void surfaceBox(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        ComposeCallsKt.surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border, interactionSource, content, composer, changed, 0, defaults);
    }

    /** A Surface's color at its tonal elevation (material3's own is private to its Surface). */
    public static long surfaceColor(long color, float tonalElevation, Composer composer) {
        // Passing 0 as the changed word marks no argument as already known stable or unchanged, so
        // the callee compares color and tonalElevation itself on each recomposition.
        return ComposeCallsKt.surfaceColor(color, tonalElevation, composer, 0);
    }

    /** A Surface's own modifier (material3's own is private to its Surface): shadow in px, border, background, clip. */
    public static Modifier surfaceModifier(Modifier modifier, Shape shape, long color, BorderStroke border, float shadowElevation) {
        // Unlike the other members, this takes no composer or change masks, so it can be called
        // outside a composable while building a Modifier chain.
        return ComposeCallsKt.surfaceModifier(modifier, shape, color, border, shadowElevation);
    }
}
