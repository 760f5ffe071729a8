package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function2;

/**
 * Helpers under the names that the screens call. The Compose ones hand on to the runtime and to the
 * project's node updaters: the key-hash members set a layout node's composite key hash and reconcile
 * the node, as the layouts do after the composition locals.
 */
public final class Formatter2 {
    /** Sets the node's composite key hash while it is inserted and reconciles it; the composer comes twice. */
    public static void w(int keyHash, Composer composer, Function2 block, Composer nodeComposer) {
        NodeUpdates.applyKeyHash(keyHash, composer, block, nodeComposer);
    }

    public static void applyKeyHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) {
        w(keyHash, composer, block, nodeComposer);
    }

    public static void setCompositeHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) {
        w(keyHash, composer, block, nodeComposer);
    }

    public static void setCompositeKeyHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) {
        w(keyHash, composer, block, nodeComposer);
    }

    public static void setHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) {
        w(keyHash, composer, block, nodeComposer);
    }

    public static void setKeyHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) {
        w(keyHash, composer, block, nodeComposer);
    }

    public static void updateCompositeHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) {
        w(keyHash, composer, block, nodeComposer);
    }

    public static void updateCompositeKeyHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) {
        w(keyHash, composer, block, nodeComposer);
    }

    public static void updateKeyHash(int keyHash, Composer composer, Function2 block, Composer nodeComposer) {
        w(keyHash, composer, block, nodeComposer);
    }

    /** A new snapshot state holding flag, stored in the composer's current slot (the caller found it empty). */
    public static MutableState rememberFlag(boolean flag, Composer composer) {
        MutableState state = SnapshotStateKt.mutableStateOf(flag, SnapshotStateKt.structuralEqualityPolicy());
        composer.updateRememberedValue(state);
        return state;
    }

    /** Composes content with its changed flags, then closes the replace group that the caller opened. */
    public static void invokeContent(int changed, Function2 content, Composer composer, boolean node) {
        content.invoke(composer, changed);
        composer.endReplaceGroup();
    }

    public static String stringResource(int id, Composer composer) {
        return gj5.r0(id, composer);
    }

    /** The string resource id, read inside a replace group under key. */
    public static String groupedString(Composer group, int key, int id, Composer composer, boolean node) {
        return StringFormatter.stringInGroup(group, key, id, composer, node);
    }
}
