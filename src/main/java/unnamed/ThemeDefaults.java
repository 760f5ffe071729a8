/*
 * Holds the kotlinx Default dispatcher as a CoroutineContext, read once during class
 * initialization.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public abstract class ThemeDefaults {
    public static final CoroutineContext defaults;

    static {
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        defaults = Dispatchers.getDefault();
    }
}
