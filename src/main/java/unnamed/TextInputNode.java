package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A text input node as LambdaAdapter 3 reads it (its input session's localToScreen): the node's layout coordinates,
 * held as state, null until it is placed.
 */
public class TextInputNode {
    public final MutableState<NodeCoordinates> coordinates = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
