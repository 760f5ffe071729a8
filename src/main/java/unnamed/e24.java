package unnamed;

/**
 * A selection adjustment under the shrunk name its callers give it (FrameInfo, foundation's SelectionAdjustment).
 * i0 is the one a touch drag's start applies (ResultCallbackHandler kind 0): none, as DragObserverGestures' start.
 */
public interface e24 extends FrameInfo {
    e24 i0 = FrameInfo.NONE::adjust;
}
