package unnamed;

/** runs of PathBuilder commands that R8 outlined from the icons' paths, under the names the screens give them: a path started with moveTo (and a lineTo); two lineTos and close; close, moveTo and lineTo (the others are other parts'). */
public final class ry0 {
    private ry0() {
    }

    public static e07 b(float x, float y) {
        return (e07) new e07().i(x, y);
    }

    public static e07 c(float x1, float y1, float x2, float y2) {
        return (e07) new e07().i(x1, y1).g(x2, y2);
    }

    public static void r(PathBuilder path, float x1, float y1, float x2, float y2) {
        path.b().i(x1, y1).g(x2, y2);
    }

    /** Whether value changed since the last composition (MediaAttachmentView's tooltip check): Composer.changed. */
    public static boolean y(Object value, androidx.compose.runtime.Composer composer) {
        return composer.changed(value);
    }
}
