/*
 * Static helpers: a scanner for two zero bytes followed by a 1 in a byte buffer, an equality test
 * on a key and time pair, and one-line throwers for four standard exceptions.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.NoSuchElementException;

public abstract class NalUtils {
    public static int findStartCode(ByteBuffer buffer, int begin, int limit) {
        int consecutiveZeroes = 0;

        for(int i = begin; i < limit; ++i) {
            int value = buffer.get(i) & 255;
            // Returns the index of the two zeroes before the 1; e.g. bytes 05 00 00 01 scanned
            // from 0 give 1, and 00 00 00 01 gives 1. With no match, limit is returned.
            if (consecutiveZeroes >= 2 && value == 1) {
                return i - 2;
            }

            consecutiveZeroes = value == 0 ? consecutiveZeroes + 1 : 0;
        }

        return limit;
    }

    public static final boolean sameKeyAndTime(long psiTime, long psiSyncTime, String psiKey, String psiSyncKey) {
        // A null psiKey never matches, even when psiSyncKey is also null.
        return (psiKey != null && psiKey.equals(psiSyncKey)) && psiTime == psiSyncTime;
    }

    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final void throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static final void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }
}
