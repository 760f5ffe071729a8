/*
 * Computes per-state animation values for an enter/exit transition from a layout node and a packed
 * size. Kind 0 yields the size for each EnterExitState, kind 1 the slide offset, and any other
 * kind the offset that keeps content aligned when the alignment has changed. Only PreEnter,
 * Visible and PostExit (ordinals 0 to 2) are handled; any other ordinal reports unreachable and
 * returns null. A missing spec or function leaves the input size unchanged or gives a zero offset.
 */
package unnamed;

public final class OffsetBoundsResolver extends LambdaBase implements Function1 {
    public final byte kind;
    public final TransitionLayoutNode layout;
    /**
     * Used as a packed size: it is wrapped in PackedSize before every call to a size or offset
     * function, and it is the unchanged result when no function applies.
     */
    public final long position;

    public OffsetBoundsResolver(TransitionLayoutNode node, long j, byte b) {
        super(1);
        this.kind = b;
        this.layout = node;
        this.position = j;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                EnterExitState state = (EnterExitState) obj;
                int ordinal = state.ordinal();
                TransitionLayoutNode node = this.layout;
                long size = this.position;
                // PreEnter applies the enter changeSize function, Visible keeps the full size, and
                // PostExit applies the exit changeSize function. A missing spec or function also
                // keeps the full size.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            ChangeSizeSpec exitChangeSize = node.exit.data.changeSize;
                            if (exitChangeSize != null) {
                                Function1 sizeFunction = exitChangeSize.sizeFunction;
                                if (sizeFunction != null) {
                                    size = ((PackedSize) sizeFunction.invoke(new PackedSize(size))).packed;
                                }
                            }
                        } else {
                            ErrorReporter2.reportUnreachable();
                            return null;
                        }
                    }
                } else {
                    ChangeSizeSpec enterChangeSize = node.enter.data.changeSize;
                    if (enterChangeSize != null) {
                        Function1 sizeFunction = enterChangeSize.sizeFunction;
                        if (sizeFunction != null) {
                            size = ((PackedSize) sizeFunction.invoke(new PackedSize(size))).packed;
                        }
                    }
                }
                return new PackedSize(size);
            }
            case 1: {
                EnterExitState state = (EnterExitState) obj;
                long exitOffset = 0;
                TransitionLayoutNode node = this.layout;
                long size = this.position;
                // When the state is PostExit and there is no exit slide, the node's stored
                // fallback offset is returned without evaluating any slide function.
                if (state != EnterExitState.PostExit || node.exit.data.slide != null) {
                    SlideSpec enterSlide = node.enter.data.slide;
                    long enterOffset = 0;
                    // Both slide functions are evaluated before the state is examined, and each
                    // one defaults to 0 when its spec or function is missing.
                    if (enterSlide != null) {
                        Function1 offsetFunction = enterSlide.offsetFunction;
                        if (offsetFunction != null) {
                            enterOffset = ((LongValue) offsetFunction.invoke(new PackedSize(size))).value;
                        }
                    }
                    SlideSpec exitSlide = node.exit.data.slide;
                    if (exitSlide != null) {
                        Function1 offsetFunction = exitSlide.offsetFunction;
                        if (offsetFunction != null) {
                            exitOffset = ((LongValue) offsetFunction.invoke(new PackedSize(size))).value;
                        }
                    }
                    // PreEnter keeps the enter offset, Visible settles at 0, and PostExit takes
                    // the exit offset.
                    int ordinal = state.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                ErrorReporter2.reportUnreachable();
                                return null;
                            }
                            enterOffset = exitOffset;
                        } else {
                            enterOffset = 0;
                        }
                    }
                    return new LongValue(enterOffset);
                }
                return new LongValue(node.exitFallback.offset);
            }
            default: {
                EnterExitState state = (EnterExitState) obj;
                TransitionLayoutNode node = this.layout;
                long offset = 0;
                // The result stays 0 unless both alignments exist and differ; even then, only
                // PostExit with an exit changeSize produces a non-zero offset.
                if (node.previousAlignment == null || node.currentAlignment() == null || UiUtils.equalsNullSafe(node.previousAlignment, node.currentAlignment())) {
                    offset = 0;
                } else {
                    int ordinal = state.ordinal();
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            ErrorReporter2.reportUnreachable();
                            return null;
                        }
                        ChangeSizeSpec exitChangeSize = node.exit.data.changeSize;
                        if (exitChangeSize != null) {
                            long fullSize = this.position;
                            long targetSize = ((PackedSize) exitChangeSize.sizeFunction.invoke(new PackedSize(fullSize))).packed;
                            TimeConverter timeConverter = node.currentAlignment();
                            timeConverter.getClass();
                            LayoutDirection layoutDirection = LayoutDirection.Ltr;
                            // The offset is the position the current alignment gives the shrunk
                            // content minus the position the previous alignment gave it, both
                            // measured left to right and subtracted by LongValue.subtract.
                            long currentOffset = timeConverter.convertTime(fullSize, targetSize, layoutDirection);
                            TimeConverter previous = node.previousAlignment;
                            previous.getClass();
                            offset = LongValue.subtract(currentOffset, previous.convertTime(fullSize, targetSize, layoutDirection));
                        }
                    }
                }
                return new LongValue(offset);
            }
        }
    }
}
