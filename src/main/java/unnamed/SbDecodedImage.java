package unnamed;

import android.graphics.Bitmap;

/**
 * A decoded picture's bitmap, under the name CleanupTask 9 reads it by when the editor's view model goes (it
 * recycles the bitmap): the editor's DecodedImageSlot is one.
 */
public class SbDecodedImage {
    public final Bitmap bitmap;

    public SbDecodedImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
