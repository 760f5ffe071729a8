package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.changed under ImageSearchScreen's name: whether a value differs from the one the last composition remembered. */
public final class ChangeTracker {
    private ChangeTracker() {
    }

    public static boolean changed(Object value, Composer composer) {
        return composer.changed(value);
    }
}
