package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * An R8-merged lambda class of spaced arrangements' free-space policies that capture an alignment:
 * `new HorizontalAligner(alignment, (byte) 2)` is the policy that Arrangement.spacedBy(space, Alignment.Vertical)
 * hands to its SpacedAligned (here SpacedArrangement, LayoutUtils.defaultInsets): the children move by
 * the alignment's offset within the free space. No file builds another kind.
 */
public final class HorizontalAligner implements SpacerPolicy {
    public final Alignment.Vertical alignment;
    public final byte kind;

    public HorizontalAligner(Alignment.Vertical alignment, byte kind) {
        this.alignment = alignment;
        this.kind = kind;
    }

    @Override
    public int spacingFor(int freeSpace, LayoutDirection layoutDirection) {
        switch (this.kind) {
            case 2:
                return this.alignment.align(0, freeSpace);
            default:
                throw new IllegalStateException("no spacer policy of kind " + this.kind);
        }
    }
}
