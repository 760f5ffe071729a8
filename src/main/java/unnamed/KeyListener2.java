package unnamed;

import android.view.KeyEvent;

/**
 * What ChatUtils2.dispatchKeyEvent hands a key event back to, in the form BaseComposeActivity implements: its own
 * handleKeyEvent (the activity's default dispatch) answers the target's onKeyEvent. The generic motion event half is
 * the activity's own onGenericMotionEvent.
 */
public interface KeyListener2 extends KeyEventTarget {
    boolean handleKeyEvent(KeyEvent event);

    @Override
    default boolean onKeyEvent(KeyEvent event) {
        return handleKeyEvent(event);
    }
}
