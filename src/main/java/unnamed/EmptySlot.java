package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The runtime's marker for a slot that holds no remembered value yet (Composer.Empty), under each
 * name that the screens read it by.
 */
public final class EmptySlot {
    public static final Object EMPTY = Composer.Companion.getEmpty();
    public static final Object INSTANCE = EMPTY;
    public static final Object MARKER = EMPTY;
    public static final Object VALUE = EMPTY;
    public static final Object a = EMPTY;
    public static final Object empty = EMPTY;
    public static final Object emptyValue = EMPTY;
    public static final Object instance = EMPTY;
    public static final Object marker = EMPTY;
    public static final Object value = EMPTY;
}
