package unnamed;

import android.view.KeyEvent;

/** Compose keys as packed longs (KeyCodes.toKey): the key that dismisses a popup, Escape, and their comparison. */
public final class KeyTypes {
    public static final long DISMISS_KEY = KeyCodes.toKey(KeyEvent.KEYCODE_ESCAPE);

    private KeyTypes() {
    }

    public static boolean matches(long key, long other) {
        return key == other;
    }
}
