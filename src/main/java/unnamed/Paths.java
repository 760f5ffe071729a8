package unnamed;


/** runs of PathBuilder commands that R8 outlined from the icons' paths, under the names the screens give them: a path started with moveTo (and a lineTo); two lineTos and close; close, moveTo and lineTo. */
public final class Paths {
    private Paths() {
    }

    public static PathSketch startAt(float x, float y) {
        return (PathSketch) new PathSketch().moveTo(x, y);
    }
}
