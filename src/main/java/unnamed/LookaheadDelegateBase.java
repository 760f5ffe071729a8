/*
 * Lookahead-pass placeable paired with the coordinator held in wrapped. It records that pass's
 * position and measure result, and it reads density, font scale, layout direction, layout node and
 * value from wrapped. Parent and child are the lookahead delegates of wrapped's outer and inner
 * coordinators, and positionRelativeTo walks the same outer chain. setMeasureResult has to run
 * first, because getMeasureResult, placeChildren, and setPosition outside alignment placement
 * throw IllegalStateException until a result is set.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LookaheadDelegateBase extends Placeable implements Measurable {
    public final MemberSession wrapped;
    public long position;
    public MeasureResult measureResult;
    public LinkedHashMap alignmentLines;
    public final LookaheadAlignmentLinesOwner alignmentLinesOwner;
    public final AlignmentLineMap alignmentLineValues;

    public LookaheadDelegateBase(MemberSession nodeCoordinator) {
        this.wrapped = nodeCoordinator;
        this.position = 0;
        this.alignmentLinesOwner = new LookaheadAlignmentLinesOwner(this);
        AlignmentLineMap emptyAlignmentLines = EmptyAlignmentLines.EMPTY;
        this.alignmentLineValues = new AlignmentLineMap();
    }

    @Override
    public final void replace() {
        // Places again at the stored position with zero z and no layer block, so a re-place does
        // not move the delegate.
        placeAt(this.position, 0.0f, null);
    }

    public final int getAlignmentLine(WrapperBase alignmentLine) {
        AlignmentLineMap alignmentLineMap = this.alignmentLineValues;
        int iD = alignmentLineMap.findKeyIndex(alignmentLine);
        // A line not found in alignmentLineValues yields Integer.MIN_VALUE instead of a position.
        if (iD < 0) {
            return Integer.MIN_VALUE;
        }
        return alignmentLineMap.values[iD];
    }

    public final MemberSession getDelegate() {
        return this.wrapped;
    }

    public final LookaheadAlignmentLinesOwner getLookaheadAlignmentLinesOwner() {
        return this.alignmentLinesOwner;
    }

    public void placeChildren() {
        getMeasureResult().placeChildren();
    }

    public final void setPosition(long j) {
        MemberSession coordinator;
        LayerController layerController;
        // Only a real change notifies the lookahead pass delegate and invalidates alignment lines.
        // Rulers are captured even when the position is unchanged, unless placingForAlignment is
        // set.
        if (!LongValue.areEqual(this.position, j)) {
            this.position = j;
            coordinator = this.wrapped;
            layerController = coordinator.layoutNode.layoutDelegate.lookaheadPassDelegate;
            if (layerController != null) {
                layerController.notifyChildrenPlacing();
            }
            Placeable.invalidateAlignmentLines(coordinator);
        }
        if (!this.placingForAlignment) {
            captureRulers(getMeasureResult());
        }
    }

    @Override
    public final void placeAt(long j, float f, Function1 function1) {
        setPosition(j);
        // Shallow placing only records the position and leaves the children unplaced.
        if (this.shallowPlacing) {
            return;
        }
        placeChildren();
    }

    public final void moveBy(long value) {
        // The requested offset is shifted by apparentToRealOffset before it is stored.
        setPosition(LongValue.plus(value, this.apparentToRealOffset));
    }

    /**
     * Sums positions from this delegate outward until it reaches the given one, whose own position
     * is left out. With z true, delegates placed under a motion frame add nothing. Example: this
     * delegate at offset A, under a parent at B, asked relative to the grandparent, gives A + B.
     * If the target is not an ancestor, the walk reaches a null outer coordinator and getClass
     * throws NullPointerException.
     */
    public final long positionRelativeTo(LookaheadDelegateBase lookaheadDelegateBase, boolean z) {
        LookaheadDelegateBase measurable = this;
        long j = 0;
        while (!measurable.equals(lookaheadDelegateBase)) {
            if (!measurable.placedUnderMotionFrame || !z) {
                j = LongValue.plus(j, measurable.position);
            }
            MemberSession outer = measurable.wrapped.outerCoordinator;
            outer.getClass();
            measurable = outer.getLookaheadDelegate();
            measurable.getClass();
        }
        return j;
    }

    public final void setMeasureResult(MeasureResult measureResult) {
        if (measureResult != null) {
            int width = measureResult.getWidth();
            // Packs width into the high 32 bits and height into the low 32, so width 100 and
            // height 50 give (100 << 32) | 50. A null result records size 0.
            setMeasuredSize(measureResult.getHeight() & 0xFFFFFFFFL | (long) width << 32);
        } else {
            setMeasuredSize(0L);
        }
        if (!UiUtils.equalsNullSafe(this.measureResult, measureResult) && measureResult != null) {
            Map currentLines = this.alignmentLines;
            // Alignment lines are copied only for a new, non-null result, when one side is
            // non-empty and the two maps differ. The lookahead pass delegate must then exist,
            // since getClass rejects null. The stored map is reused: it is cleared and refilled.
            if ((currentLines != null && !currentLines.isEmpty() || !measureResult.getAlignmentLines().isEmpty()) && !UiUtils.equalsNullSafe(measureResult.getAlignmentLines(), this.alignmentLines)) {
                LayerController layerController = this.wrapped.layoutNode.layoutDelegate.lookaheadPassDelegate;
                layerController.getClass();
                layerController.alignmentLines.onAlignmentsChanged();
                LinkedHashMap linkedHashMap = this.alignmentLines;
                if (linkedHashMap == null) {
                    linkedHashMap = new LinkedHashMap();
                    this.alignmentLines = linkedHashMap;
                }
                linkedHashMap.clear();
                linkedHashMap.putAll(measureResult.getAlignmentLines());
            }
        }
        this.measureResult = measureResult;
    }

    @Override
    public final float getDensity() {
        return this.wrapped.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.wrapped.getFontScale();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.wrapped.layoutNode.layoutDirection;
    }

    @Override
    public final boolean isLookingAhead() {
        return true;
    }

    @Override
    public final Placeable getParent() {
        MemberSession outer = this.wrapped.outerCoordinator;
        if (outer != null) {
            return outer.getLookaheadDelegate();
        }
        return null;
    }

    @Override
    public final Identity getAlignmentLinesOwner() {
        return this.alignmentLinesOwner;
    }

    @Override
    public final boolean hasMeasureResult() {
        return this.measureResult != null;
    }

    @Override
    public final ComposeKeys getLayoutNode() {
        return this.wrapped.layoutNode;
    }

    @Override
    public final MeasureResult getMeasureResult() {
        MeasureResult measureResult = this.measureResult;
        if (measureResult == null) {
            throw Formatter2.illegalState("LookaheadDelegate has not been measured yet when measureResult is requested.");
        }
        return measureResult;
    }

    @Override
    public final Placeable getChild() {
        MemberSession inner = this.wrapped.innerCoordinator;
        if (inner != null) {
            return inner.getLookaheadDelegate();
        }
        return null;
    }

    @Override
    public final long getPosition() {
        return this.position;
    }

    @Override
    public final Object getValue() {
        return this.wrapped.getValue();
    }
}
