/*
 * Offers seven static forwards to ComposeCallsKt. Six take an ImageVector and call icon with every
 * argument unchanged, differing only in name, and drawIcon takes a Painter and calls iconPainter.
 * None holds state, and each passes the caller's Composer and flags through, so the Icon composes
 * at the call site's place in the composition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3's Icon(ImageVector), and Icon(Painter) (drawIcon, its restart's call), under the names the screens give it. */
public final class IconComposables {
    private IconComposables() {
    }

    /**
     * Icon, a, draw, icon, render and showIcon are interchangeable: each has the same parameters
     * and makes the same single call, so changing one does not change the others.
     */
    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ComposeCallsKt.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ComposeCallsKt.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void draw(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ComposeCallsKt.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /**
     * IconView and IconViews both forward to this method, so a change to its call reaches their
     * callers as well.
     */
    public static void icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ComposeCallsKt.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void render(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ComposeCallsKt.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    public static void showIcon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        ComposeCallsKt.icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
    }

    /**
     * drawIcon takes no defaults parameter and passes 0, so iconPainter treats every argument,
     * modifier and tint included, as supplied by the caller.
     */
    public static void drawIcon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed) {
        ComposeCallsKt.iconPainter(painter, contentDescription, modifier, tint, composer, changed, 0);
    }
}
