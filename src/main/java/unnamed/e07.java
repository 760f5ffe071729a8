package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

/**
 * compose-ui's vector PathBuilder under the name the first commit's icons build their paths with
 * (AutoMirroredIcons, ActionIconLambda, DownloadIconHelpers, ...): each command hands on to the
 * builder's, and a is the builder's node list, which grows with each command.
 */
public final class e07 {
    public final PathBuilder builder = new PathBuilder();
    public final List<PathNode> a = builder.getNodes();

    public final e07 b() {
        builder.close();
        return this;
    }

    public final e07 c(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    public final e07 d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    public final e07 e(float x) {
        builder.horizontalLineTo(x);
        return this;
    }

    public final e07 f(float dx) {
        builder.horizontalLineToRelative(dx);
        return this;
    }

    public final e07 g(float x, float y) {
        builder.lineTo(x, y);
        return this;
    }

    public final e07 h(float dx, float dy) {
        builder.lineToRelative(dx, dy);
        return this;
    }

    public final e07 i(float x, float y) {
        builder.moveTo(x, y);
        return this;
    }

    public final e07 j(float x1, float y1, float x2, float y2) {
        builder.reflectiveCurveTo(x1, y1, x2, y2);
        return this;
    }

    public final e07 k(float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }

    public final e07 l(float y) {
        builder.verticalLineTo(y);
        return this;
    }

    public final e07 m(float dy) {
        builder.verticalLineToRelative(dy);
        return this;
    }
}
