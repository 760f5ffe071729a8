package unnamed;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** Compose's background modifier and Color functions (packed colors, dl1) (the others are other parts'); a BackHandler, h0 rememberLauncherForActivityResult. */
public final class zl7 {
    private zl7() {
    }

    /** concurrent-futures' CallbackToFutureAdapter.getFuture: a future that the resolver completes. */
    public static com.google.common.util.concurrent.ListenableFuture R(androidx.concurrent.futures.CallbackToFutureAdapter.Resolver resolver) {
        return androidx.concurrent.futures.CallbackToFutureAdapter.getFuture(resolver);
    }

    /** activity-compose's BackHandler(enabled, onBack) with its changed and default masks first. */
    public static void a(int changed, int defaults, Function0 onBack, Composer composer, boolean enabled) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    /** activity-compose's rememberLauncherForActivityResult. */
    public static ManagedActivityResultLauncher h0(ActivityResultContract contract, Function1 onResult, Composer composer, int changed) {
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, changed);
    }

    public static Modifier y(Modifier modifier, long color, Shape shape) {
        return ComposeCallsKt.background(modifier, color, shape);
    }

    public static long f(int argb) {
        return ColorKt.Color(argb);
    }

    public static long f(long argb) {
        return ColorKt.Color(argb);
    }

    public static int t0(long color) {
        return dl1.toArgb(color);
    }

    public static float c0(long color) {
        return dl1.luminance(color);
    }

    // Kotlin standard library and kotlinx.coroutines

    public static float B(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int C(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** coerceIn over any Comparable (ScaffoldContentLambda clamps a boxed Dp between two Dp). */
    public static <T extends Comparable<? super T>> T E(T value, T minimum, T maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static CompletableJob q() {
        return SupervisorKt.SupervisorJob(null);
    }


    /** A packed Color from an ARGB int (MediaComposablesKt's text field: the default autofill highlight, 0x4DFFEB3B). */
    public static long e(int argb) {
        return ColorKt.Color(argb);
    }
}
