package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

/**
 * ImageVector.Builder as SettingsScreensKt.getInfoIcon builds it: the constructor with its default mask, addPath with
 * the fill alone, build (VectorBuilder.create and ImageVectorBuilder.addPath do the work).
 */
public final class ImageBitmapConfig {
    public final ImageVector.Builder builder;

    public ImageBitmapConfig(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
            int tintBlendMode, boolean autoMirror, int mask) {
        this.builder = VectorBuilder.create(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror,
                mask);
    }

    public static ImageBitmapConfig addPath(ImageBitmapConfig config, List<PathNode> pathData, int pathFillType, Brush fill) {
        ImageVectorBuilder.addPath(config.builder, pathData, pathFillType, fill);
        return config;
    }

    public ImageVector build() {
        return builder.build();
    }
}
