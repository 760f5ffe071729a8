package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** A holder that the screens call: the layouts' key-hash update (NodeUpdates) and a data class's hash step (Formatter2). */
public final class OutlinedHelpers {
    public static void updateCompositeKeyHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) {
        NodeUpdates.applyKeyHash(keyHash, composer, block, nodeComposer);
    }

    /** The hash so far plus value's hash, times multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return Formatter2.combineInt(value, hash, multiplier);
    }
}
