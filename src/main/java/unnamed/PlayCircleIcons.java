/*
 * Holds a module-install Feature in a one-element array, a helper that makes a
 * CancellationException carrying a cause, and an outlined play-circle ImageVector. The icon is
 * built once on a 24 by 24 viewport and cached in a static field.
 */
package unnamed;

import com.google.android.gms.common.Feature;
import java.util.concurrent.CancellationException;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.SolidColor;

public abstract class PlayCircleIcons
{
    public static final Feature moduleInstallTag = new Feature("moduleinstall", 7L);
    public static final Feature[] moduleInstallTags = { moduleInstallTag };
    public static ImageVector cachedIcon;

    /**
     * CancellationException has no constructor taking a cause, so initCause attaches the original
     * exception after construction.
     */
    public static final CancellationException createCancellation(String message, Throwable originalException) {
        CancellationException cancellationException = new CancellationException(message);
        cancellationException.initCause(originalException);
        return cancellationException;
    }

    public static final ImageVector getPlayCircleOutline() {
        // The first call builds the icon and stores it; each later call returns that stored
        // instance.
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = VectorBuilder.create("Outlined.PlayCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int color = ColorStyle.a;

        SolidColor fillColor = xl8.create(ColorUtils.b);

        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.i(10.0f, 16.5f);
        pathBuilder.h(6.0f, -4.5f);
        pathBuilder.h(-6.0f, -4.5f);
        pathBuilder.b();

        pathBuilder.i(12.0f, 2.0f);
        pathBuilder.c(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pathBuilder.k(4.48f, 10.0f, 10.0f, 10.0f);
        pathBuilder.k(10.0f, -4.48f, 10.0f, -10.0f);
        pathBuilder.j(17.52f, 2.0f, 12.0f, 2.0f);
        pathBuilder.b();

        pathBuilder.i(12.0f, 20.0f);
        pathBuilder.d(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
        pathBuilder.k(3.59f, -8.0f, 8.0f, -8.0f);
        pathBuilder.k(8.0f, 3.59f, 8.0f, 8.0f);
        pathBuilder.k(-3.59f, 8.0f, -8.0f, 8.0f);
        pathBuilder.b();

        // All three groups of path data go into the builder with fillColor before build().
        ImageVectorBuilder.a(builder, pathBuilder.a, 0, fillColor);

        cachedIcon = builder.build();
        return cachedIcon;
    }
}
