package unnamed;

import android.view.KeyEvent;

/** An Android key event's type as Compose numbers KeyEventType: 2 a key down, 1 a key up, 0 anything else. */
public final class KeyEventTypes {
    private KeyEventTypes() {
    }

    public static int typeOf(KeyEvent event) {
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN:
                return 2;
            case KeyEvent.ACTION_UP:
                return 1;
            default:
                return 0;
        }
    }
}
