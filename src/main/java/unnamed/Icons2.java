package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The icon the image search banner shows while no image is picked (SearchComposables). No file names it:
 * material-icons' Image, as aj0 (**reading chosen**).
 */
public final class Icons2 {
    private Icons2() {
    }

    public static ImageVector placeholder() {
        return aj0.e();
    }
}
