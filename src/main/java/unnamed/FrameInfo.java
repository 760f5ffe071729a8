package unnamed;

import androidx.compose.foundation.text.selection.SelectionAdjustment;

/**
 * What a PlaybackListener (foundation's text drag observer) gets with a drag's start position: the
 * selection adjustment that the start applies, foundation's SelectionAdjustment.
 */
public interface FrameInfo extends SelectionAdjustment {
    /** No adjustment (SelectionAdjustment.None): a drag's start as the gesture detectors report it. */
    FrameInfo NONE = layout -> SelectionAdjustment.Companion.getNone().adjust(layout);
}
