package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * An icon as GroupImageSearchContent hands it from CameraIcons/GalleryIcons to SearchComposables.sourceButton:
 * the material-icons ImageVector that the source chip (showIconChip) draws.
 */
public final class VectorPainter {
    public final ImageVector image;

    public VectorPainter(ImageVector image) {
        this.image = image;
    }
}
