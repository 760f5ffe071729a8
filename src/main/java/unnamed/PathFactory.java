package unnamed;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;

/** runs of PathBuilder commands that R8 outlined from the icons' paths, under the names the screens give them: a path started with moveTo (and a lineTo); two lineTos and close; close, moveTo and lineTo, and a new Path (the others are other parts'). */
public final class PathFactory {
    private PathFactory() {
    }

    public static e07 startAt(float x, float y) {
        return (e07) new e07().moveTo(x, y);
    }

    public static Path create() {
        return AndroidPath_androidKt.Path();
    }

    /** AndroidPath's failure for an invalid rectangle (compose-ui's throwIllegalStateException). */
    public static void throwIllegalState(String message) {
        AndroidPath_androidKt.throwIllegalStateException(message);
    }
}
