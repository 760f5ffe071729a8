package unnamed;

import android.view.KeyEvent;

/**
 * Value wrapper around a platform key event; equality, hashing and text all delegate to the
 * wrapped event.
 */
public final class KeyEventWrapper {
    public final KeyEvent keyEvent;
    /** The wrapped event under the name the popup's key handler reads it by (TypedLambda 0: compose's KeyEvent.nativeKeyEvent). */
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.keyEvent = keyEvent;
        this.nativeKeyEvent = keyEvent;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof KeyEventWrapper) {
            return UiUtils.equalsNullSafe(this.keyEvent, ((KeyEventWrapper) other).keyEvent);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return keyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + keyEvent + ")";
    }
}
