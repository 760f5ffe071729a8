package unnamed;

import kotlinx.coroutines.DebugStringsKt;

/** kotlinx.coroutines' hex address of an object (DebugStringsKt.getHexAddress) under the name n21 calls it by. */
public final class DebugUtils {
    public static String hexAddress(Object value) {
        return DebugStringsKt.getHexAddress(value);
    }

    private DebugUtils() {
    }
}
