package unnamed;

import android.view.KeyEvent;

/**
 * Something that handles a key event itself once ChatUtils2.dispatchKeyEvent hands it on; true when
 * the event was handled. BaseComposeActivity's KeyListener2 (handleKeyEvent) is the same thing.
 */
public interface KeyEventTarget {
    boolean onKeyEvent(KeyEvent event);
}
