package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

/**
 * compose-ui's vector PathBuilder under the name the first commit's icons give it (EmojiPickerKt, PlayCircleIcons,
 * the outlined runs of PathHelpers, ...), with the members they call under its names and under the shrunk ones
 * (i for moveTo, ..., a for nodes): each command hands on to the library's builder, and nodes is that builder's
 * node list, which grows with each command. e07 is its other name.
 */
public class PathBuilder {
    public final androidx.compose.ui.graphics.vector.PathBuilder builder = new androidx.compose.ui.graphics.vector.PathBuilder();
    public final List<PathNode> nodes = builder.getNodes();
    public final List<PathNode> a = nodes;

    public final List<PathNode> getNodes() {
        return nodes;
    }

    public final PathBuilder close() {
        builder.close();
        return this;
    }

    public final PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        builder.curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    /** lineTo under the name SemanticsIcons' arrow gives it (material-icons' Filled.ArrowUpward draws these as lines). */
    public final PathBuilder curveTo(float x, float y) {
        return lineTo(x, y);
    }

    /** lineToRelative under the name SemanticsIcons' arrow gives it. */
    public final PathBuilder relativeCurveTo(float dx, float dy) {
        return lineToRelative(dx, dy);
    }

    public final PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        builder.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    public final PathBuilder horizontalLineTo(float x) {
        builder.horizontalLineTo(x);
        return this;
    }

    public final PathBuilder horizontalLineToRelative(float dx) {
        builder.horizontalLineToRelative(dx);
        return this;
    }

    public final PathBuilder lineTo(float x, float y) {
        builder.lineTo(x, y);
        return this;
    }

    public final PathBuilder lineToRelative(float dx, float dy) {
        builder.lineToRelative(dx, dy);
        return this;
    }

    public final PathBuilder moveTo(float x, float y) {
        builder.moveTo(x, y);
        return this;
    }

    public final PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        builder.reflectiveCurveTo(x1, y1, x2, y2);
        return this;
    }

    public final PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }

    public final PathBuilder verticalLineTo(float y) {
        builder.verticalLineTo(y);
        return this;
    }

    public final PathBuilder verticalLineToRelative(float dy) {
        builder.verticalLineToRelative(dy);
        return this;
    }

    public final PathBuilder b() {
        return close();
    }

    public final PathBuilder c(float x1, float y1, float x2, float y2, float x3, float y3) {
        return curveTo(x1, y1, x2, y2, x3, y3);
    }

    public final PathBuilder d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public final PathBuilder e(float x) {
        return horizontalLineTo(x);
    }

    public final PathBuilder f(float dx) {
        return horizontalLineToRelative(dx);
    }

    public final PathBuilder g(float x, float y) {
        return lineTo(x, y);
    }

    public final PathBuilder h(float dx, float dy) {
        return lineToRelative(dx, dy);
    }

    public final PathBuilder i(float x, float y) {
        return moveTo(x, y);
    }

    public final PathBuilder j(float x1, float y1, float x2, float y2) {
        return reflectiveCurveTo(x1, y1, x2, y2);
    }

    public final PathBuilder k(float dx1, float dy1, float dx2, float dy2) {
        return reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public final PathBuilder l(float y) {
        return verticalLineTo(y);
    }

    public final PathBuilder m(float dy) {
        return verticalLineToRelative(dy);
    }
}
