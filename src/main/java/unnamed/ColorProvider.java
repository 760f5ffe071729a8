/*
 * Gives Compose's Column measure policy under many names, each forwarding its arguments to
 * ColumnKt.columnMeasurePolicy. Two overloads take a two-way box Alignment instead of a horizontal
 * one. They reduce it to its horizontal bias through horizontalOf and then call the horizontal
 * overload of the same name, so every path ends in the library call.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Column's measure policy, columnMeasurePolicy, under the names the screens give it. */
public final class ColorProvider {
    /**
     * Only static members, so instances are never needed.
     */
    private ColorProvider() {
    }

    /**
     * changed is the caller's Compose change bitmask and goes to the library as it is; it is not
     * rebuilt for the aliases.
     */
    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy column(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy create(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy createPolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy provide(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy rememberColumnPolicy(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    public static MeasurePolicy shape(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }

    /**
     * create with a box alignment where the column takes a horizontal one (MessageAttachmentUtils
     * hands ColorSchemes.defaultScheme, Box's TopStart): the alignment's horizontal part.
     */
    public static MeasurePolicy create(Arrangement.Vertical verticalArrangement, Alignment alignment, Composer composer, int changed) {
        // horizontalOf returns an Alignment.Horizontal, which is not an Alignment, so this call
        // resolves to the horizontal overload rather than to this method again; passing alignment
        // itself would recurse without end.
        return create(verticalArrangement, horizontalOf(alignment), composer, changed);
    }

    /** column with a box alignment, as create above (NostrEventReaderKt). */
    public static MeasurePolicy column(Arrangement.Vertical verticalArrangement, Alignment alignment, Composer composer, int changed) {
        // The same reduction as in the box-alignment create, ending in the horizontal column
        // overload.
        return column(verticalArrangement, horizontalOf(alignment), composer, changed);
    }

    /** A two-way alignment's horizontal part: its horizontal bias (Start for TopStart). */
    private static Alignment.Horizontal horizontalOf(Alignment alignment) {
        // Compose's corner constants are BiasAlignments, so their horizontal bias carries over.
        // For example, TopStart (-1, -1) becomes Horizontal(-1), which is Start.
        if (alignment instanceof androidx.compose.ui.BiasAlignment) {
            return new androidx.compose.ui.BiasAlignment.Horizontal(((androidx.compose.ui.BiasAlignment) alignment).getHorizontalBias());
        }
        // The app's own BiasAlignment is checked separately because it is not Compose's class. For
        // example, ColorSchemes.CENTER (0, 0) becomes Horizontal(0), which centres the children.
        if (alignment instanceof BiasAlignment) {
            return new androidx.compose.ui.BiasAlignment.Horizontal(((BiasAlignment) alignment).horizontalBias);
        }
        // Any other alignment falls back to Start, Column's default, so its horizontal intent is
        // dropped rather than failing.
        return Alignment.Companion.getStart();
    }
}
