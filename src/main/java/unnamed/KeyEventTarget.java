package unnamed;

import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Something that handles a key event itself once ChatUtils2.dispatchKeyEvent hands it on; true when
 * the event was handled. BaseComposeActivity's KeyListener2 (handleKeyEvent) is the same thing.
 */
public interface KeyEventTarget {
    boolean onKeyEvent(KeyEvent event);

    /** The same for a generic motion event (ActionLambda 6 hands one back); true when it was handled. */
    boolean onGenericMotionEvent(MotionEvent event);

    /** A key event handed back to {@code target} (ActionLambda 5); whether it was handled. */
    static boolean handleKeyEvent(KeyEventTarget target, KeyEvent event) {
        return target.onKeyEvent(event);
    }

    /** A generic motion event handed back to {@code target} (ActionLambda 6); whether it was handled. */
    static boolean handleMotionEvent(KeyEventTarget target, MotionEvent event) {
        return target.onGenericMotionEvent(event);
    }
}
