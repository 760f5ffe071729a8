package unnamed;

/**
 * Swipe helpers: a range test per orientation, NaN removal from packed offsets, and wrapping an
 * action as an ActionWrapper of kind 7 for registration.
 */
public abstract class SwipeUtils {

    public static final int DEFAULT_INDEX;

    // Horizontal accepts offsets up to 30; otherwise the range (30, 90]
    public static final boolean isInThreshold(SwipeOrientation orientation, float swipeOffset) {
        boolean result;

        // Example: 40 is false for Horizontal but true otherwise, and 30 is true for Horizontal
        // only. Horizontal has no lower bound.
        if (orientation == SwipeOrientation.Horizontal) {
            boolean isMax = swipeOffset <= 30.0f;

            result = isMax;
        } else {
            boolean innerMax = swipeOffset > 30.0f;
            boolean outerMax = swipeOffset <= 90.0f;
            result = innerMax && outerMax;
        }

        return result;
    }

    public static final long sanitizeOffset(long offset) {
        float xVal     = PackedOffset.getX(offset);
        boolean nan = Float.isNaN(xVal);

        // Each axis is handled on its own. Example: (NaN, 5) becomes (0, 5) and (3, NaN) becomes
        // (3, 0).
        float unsafeX  = nan ? 0.0f : xVal;
        float yVal     = PackedOffset.getY(offset);
        boolean nan2 = !Float.isNaN(yVal);

        float unsafeY  = nan2 ? yVal : 0.0f;
        return MediaViewsKt.packFloats(unsafeX, unsafeY);
    }

    public static final void postAction(ActionTarget actionInvoker, Action action) {
        // The action is wrapped in kind 7 before being handed to the invoker.
        ClipboardNostrHelper.registerListener(actionInvoker, new ActionWrapper(action, (byte) 7));
    }

    static {
        DEFAULT_INDEX = 0;
        new SwipeHandler(3, null, (byte) 0);
        new SwipeHandler(3, null, (byte) 1);
    }
}
