package unnamed;

import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;

/**
 * The text magnifier's animation defaults as ScreenStateHolder (foundation's text field magnifier node) reads them:
 * foundation's offset converter that maps an unspecified offset to an unspecified vector, as a FlowPair, and its
 * displacement threshold (a packed Offset). Both are the library's own (SelectionMagnifierKt).
 */
public final class FlowDefaults {
    private FlowDefaults() {
    }

    public static final FlowPair DEFAULT_PAIR;
    public static final long DEFAULT_PACKED = SelectionMagnifierKt.getOffsetDisplacementThreshold();

    static {
        TwoWayConverter converter = SelectionMagnifierKt.getUnspecifiedSafeOffsetVectorConverter();
        DEFAULT_PAIR = new FlowPair(converter.getConvertToVector(), converter.getConvertFromVector());
    }
}
