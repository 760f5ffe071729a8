package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

/** runs of PathBuilder commands that R8 outlined from the icons' paths, under the names the screens give them: a path started with moveTo (and a lineTo); two lineTos and close; close, moveTo and lineTo (issue 7, NAMES.md). */
public final class PathStarts {
    private PathStarts() {
    }

    public static PathBuilder moveThenLine(float x1, float y1, float x2, float y2) {
        return new PathBuilder().moveTo(x1, y1).lineTo(x2, y2);
    }
}
