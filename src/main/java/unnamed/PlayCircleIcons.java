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
     * CancellationException has no constructor taking a cause, so the cause is attached afterwards
     * and stays reachable through getCause.
     */
    public static final CancellationException createCancellation(String message, Throwable originalException) {
        CancellationException cancellationException = new CancellationException(message);
        cancellationException.initCause(originalException);
        return cancellationException;
    }

    /**
     * Built on first use and cached in a static field. The method is not synchronized, so
     * concurrent first calls may each build one, and the last write wins.
     */
    public static final ImageVector getPlayCircleOutline() {
        ImageVector imageVector = cachedIcon;
        if (imageVector != null) {
            return imageVector;
        }

        ImageVector.Builder builder = VectorBuilder.create("Outlined.PlayCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int color = ColorStyle.a;

        SolidColor fillColor = xl8.create(ColorUtils.b);

        PathBuilder pathBuilder = new PathBuilder();
        // Three subpaths: the triangle, an outer edge from (12,2) of radius 10 around (12,12), and
        // an inner edge from (12,20) of radius 8.
        pathBuilder.moveTo(10.0f, 16.5f);
        pathBuilder.lineToRelative(6.0f, -4.5f);
        pathBuilder.lineToRelative(-6.0f, -4.5f);
        pathBuilder.close();

        pathBuilder.moveTo(12.0f, 2.0f);
        pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        pathBuilder.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
        pathBuilder.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
        pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
        pathBuilder.close();

        pathBuilder.moveTo(12.0f, 20.0f);
        pathBuilder.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
        pathBuilder.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
        pathBuilder.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
        pathBuilder.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
        pathBuilder.close();

        ImageVectorBuilder.a(builder, pathBuilder.getNodes(), 0, fillColor);

        cachedIcon = builder.build();
        return cachedIcon;
    }
}
