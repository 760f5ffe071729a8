package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.unit.IntOffsetKt;
import kotlin.jvm.functions.Function0;

/** Helpers under the names that the screens call; the Compose runtime ones hand on to the runtime. */
public final class ComposeUnits {
    /** The one instance, as ComposeUtils.getDefault hands it out (the class holds only helpers). */
    public static final ComposeUnits DEFAULT = new ComposeUnits();

    /** The changed flags that a restart lambda hands to its composable again. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int changedFlags(int flags) {
        return updateChangedFlags(flags);
    }

    public static int o0(int flags) {
        return updateChangedFlags(flags);
    }

    public static int dimension(int flags) {
        return updateChangedFlags(flags);
    }

    public static int toPx(int flags) {
        return updateChangedFlags(flags);
    }

    /** The length in pixels at its density (MultiTask 4). */
    public static float toPixels(br length) {
        return length.density.getDensity() * length.dp;
    }

    /** foundation's Modifier.clickable with its $default mask (ComposeCalls.kt). */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Role role, Function0 onClick, int mask) {
        return w79.E(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** foundation's Modifier.combinedClickable with its $default mask (ComposeCalls.kt). */
    public static Modifier combinedClickable(Modifier modifier, boolean enabled, String onClickLabel, Role role,
            String onLongClickLabel, Function0 onLongClick, Function0 onClick, int mask) {
        return w79.I(modifier, enabled, onClickLabel, role, onLongClickLabel, onLongClick, onClick, mask);
    }

    /** A value as a packed IntSize unit, the value on each side. */
    public static long toUnit(long value) {
        return pack((int) value, (int) value);
    }

    /** Packs x into the high and y into the low 32 bits, as IntOffset does (DeferredTaskSuspendLambda's mapped offset). */
    public static long pack(int x, int y) {
        return IntOffsetKt.IntOffset(x, y);
    }

    /** A text range from start to end packed as TextRange packs it (start high, end low: MessageScreens' snapped selection). */
    public static long packRange(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }

    /** packRange under the name SessionStateHandler's cursor move calls (a collapsed range at the index). */
    public static long n(int start, int end) {
        return packRange(start, end);
    }

    /** The smaller side of a packed Size, as Size.minDimension (PaintTask's crop corner marks). */
    public static float minDimension(long size) {
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        return Math.min(Math.abs(width), Math.abs(height));
    }

    /** An indeterminate progress bar with the caller's modifier (DispatchFunction4 3): ProgressViews.LoadingBar. */
    public static void LoadingBar(Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        ProgressViews.LoadingBar(modifier, composer, changed);
    }

    /** A row with a spinning progress mark (DispatchFunction4 2): ProgressViews.LoadingRow. */
    public static void LoadingRow(Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        ProgressViews.LoadingRow(modifier, composer, changed);
    }

    /** A block with a spinning progress mark in the middle (DispatchFunction4 4): ProgressViews.LoadingBlock. */
    public static void LoadingBlock(Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        ProgressViews.LoadingBlock(modifier, composer, changed);
    }
}
