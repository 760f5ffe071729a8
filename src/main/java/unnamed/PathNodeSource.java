package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

/**
 * A vector path command under the name a screen's icon builder gives it (EmojiPickerKt's inline
 * icons): ImageVectorBuilder.addPath hands each on to the library as the PathNode it stands for.
 */
public interface PathNodeSource {
    PathNode toPathNode();
}
