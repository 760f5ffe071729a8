package unnamed;


/** runs of PathBuilder commands that R8 outlined from the icons' paths, under the names the screens give them: a path started with moveTo (and a lineTo); two lineTos and close; close, moveTo and lineTo. */
public final class IconPaths {
    private IconPaths() {
    }

    public static e07 startPath(float x, float y) {
        return (e07) new e07().moveTo(x, y);
    }
}
