package unnamed;


/** runs of PathBuilder commands that R8 outlined from the icons' paths, under the names the screens give them: a path started with moveTo (and a lineTo); two lineTos and close; close, moveTo and lineTo. */
public final class PathBuilders {
    private PathBuilders() {
    }

    public static e07 startPath(float x1, float y1, float x2, float y2) {
        return (e07) new e07().moveTo(x1, y1).lineTo(x2, y2);
    }
}
