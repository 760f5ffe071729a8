package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** A layout node's composite key hash under the name that the screens call. */
public final class KeyHashUpdater {
    /** Sets the node's composite key hash while it is inserted and reconciles it; the composer comes twice. */
    public static void setCompositeKeyHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) {
        NodeUpdates.applyKeyHash(keyHash, composer, block, nodeComposer);
    }
}
