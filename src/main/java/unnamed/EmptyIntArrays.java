/*
 * Shares one zero-length int array with callers that need an empty int[].
 */
package unnamed;

import androidx.collection.MutableIntList;

public abstract class EmptyIntArrays {

    static {
        new MutableIntList(0);
    }

    public static final int[] EMPTY = new int[0];
}
