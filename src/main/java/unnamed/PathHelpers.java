package unnamed;


/** runs of PathBuilder commands that R8 outlined from the icons' paths, under the names the screens give them: a path started with moveTo (and a lineTo); two lineTos and close; close, moveTo and lineTo. */
public final class PathHelpers {
    private PathHelpers() {
    }

    public static PathNodeBuilder startAt(float x, float y) {
        return (PathNodeBuilder) new PathNodeBuilder().moveTo(x, y);
    }

    public static e07 startPath(float x, float y) {
        return (e07) new e07().moveTo(x, y);
    }

    public static e07 startLine(float x1, float y1, float x2, float y2) {
        return (e07) new e07().i(x1, y1).g(x2, y2);
    }

    public static e07 startPath(float x1, float y1, float x2, float y2) {
        return (e07) new e07().i(x1, y1).g(x2, y2);
    }

    public static e07 startPathWithLine(float x1, float y1, float x2, float y2) {
        return (e07) new e07().moveTo(x1, y1).lineTo(x2, y2);
    }

    public static void finishPath(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.g(x1, y1).g(x2, y2).b();
    }

    public static void lineToTwiceAndClose(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1).lineTo(x2, y2).close();
    }

    public static void lineTwiceAndClose(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1).lineTo(x2, y2).close();
    }

    public static void linesToAndClose(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1).lineTo(x2, y2).close();
    }

    public static void closeAndMove(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.close().moveTo(x1, y1).lineTo(x2, y2);
    }

    public static void closeMoveLine(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.close().moveTo(x1, y1).lineTo(x2, y2);
    }
}
