package unnamed;

/**
 * A touch handler (PointerInteropFilter's onTouchEvent in MultiCaseFunction2 kind 19): c hands it a
 * MotionEvent and gives whether it was consumed. The smallest holder that kind's lines compile against.
 */
public interface vs {
    Object c(Object event);
}
