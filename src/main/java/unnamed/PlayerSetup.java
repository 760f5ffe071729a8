/*
 * Static forwards only, each handing every argument to ComposeCallsKt unchanged and adding no
 * state or logic of its own. There are six circular names, two determinate linear names, one
 * indeterminate bar and one segment drawer. Because the composer, changed and defaults arguments
 * are Compose's calling-convention masks, they are passed through exactly as the caller computed
 * them, so each signature here must keep the same parameter order as the ComposeCallsKt function
 * it calls.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** material3's circular and linear progress indicators (ComposeCallsKt) under the names the screens give them. */
public final class PlayerSetup {
    /**
     * The private constructor means no instance is ever made; every member is static.
     */
    private PlayerSetup() {
    }

    /**
     * strokeCap is an int and colours are packed longs, so callers pass raw values rather than
     * Compose's wrapper types.
     */
    public static void CircularProgress(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        ComposeCallsKt.circularProgress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    /**
     * This is one of six names making the identical circularProgress call, so changing one
     * signature leaves the others as they were.
     */
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        ComposeCallsKt.circularProgress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    public static void progress(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        ComposeCallsKt.circularProgress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    public static void progressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        ComposeCallsKt.circularProgress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    public static void render(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        ComposeCallsKt.circularProgress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    public static void show(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        ComposeCallsKt.circularProgress(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    /**
     * Progress arrives as a function rather than a number and is handed on uncalled.
     */
    public static void b(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Function1 drawStopIndicator, Composer composer, int changed) {
        ComposeCallsKt.linearProgress(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed);
    }

    /**
     * This overloads the circular progress above; Java picks it when the first argument is a
     * Function0 rather than a Modifier.
     */
    public static void progress(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Function1 drawStopIndicator, Composer composer, int changed) {
        ComposeCallsKt.linearProgress(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator, composer, changed);
    }

    /** The indeterminate LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize) with its default mask. */
    public static void setup(Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Composer composer, int changed, int defaults) {
        ComposeCallsKt.linearIndeterminate(modifier, color, trackColor, strokeCap, gapSize, composer, changed, defaults);
    }

    /** A determinate linear indicator's segment (the app's copy of its draw lambda): startFraction to endFraction, colour, stroke width, cap. */
    public static void drawSegment(DrawScope scope, float startFraction, float endFraction, long color, float strokeWidth, int strokeCap) {
        // It draws straight into the given scope, so no composer or masks are involved.
        ComposeCallsKt.linearIndicatorSegment(scope, startFraction, endFraction, color, strokeWidth, strokeCap);
    }
}
