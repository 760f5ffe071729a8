package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** A surface in a pair of colours (ImageSearchScreen.SearchBackdrop): material3's Surface (SurfaceBox2). */
public final class SurfaceKt {
    private SurfaceKt() {
    }

    /**
     * The content on colors' container colour, in colors' content colour; no modifier or shape is a plain rectangle. The
     * call's last two arguments before the composer are left at their defaults (null).
     */
    public static void Surface(SurfaceColors colors, Modifier modifier, Function3 content, Shape shape, float tonalElevation, BorderStroke border, Object d6, Object d7,
            Composer composer, int changed, int defaults) {
        SurfaceBox2.Surface(modifier == null ? Modifier.Companion : modifier, shape == null ? RectangleShapeKt.getRectangleShape() : shape, colors.container, colors.content,
                tonalElevation, 0.0F, border, (Function2) content, composer, 0, 0);
    }
}
