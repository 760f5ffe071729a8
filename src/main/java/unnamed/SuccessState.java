/*
 * Result of a successful image load. equals compares the ImageBitmap by reference, while hashCode
 * uses the bitmap's own hash, so the image must be non-null.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;

public final class SuccessState implements ImageLoadState {
    public final ImageBitmap image;

    public SuccessState(ImageBitmap bitmapResult) {
        this.image = bitmapResult;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessState)) {
            return false;
        }
        return this.image == ((SuccessState) obj).image;
    }

    public final int hashCode() {
        return this.image.hashCode();
    }

    public final String toString() {
        return "Success(image=" + this.image + ')';
    }
}
