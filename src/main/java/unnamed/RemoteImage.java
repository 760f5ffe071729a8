/*
 * Holds downloaded image bytes together with the decoded Bitmap; equality and hashing compare the
 * byte contents rather than the array reference, together with the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Arrays;

public final class RemoteImage implements DownloadState {

    public final byte[] bytes;
    public final Bitmap bitmap;

    public RemoteImage(byte[] bytes, Bitmap bitmap) {
        this.bytes = bytes;
        this.bitmap = bitmap;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof RemoteImage)) {
            return false;
        }

        RemoteImage otherState = (RemoteImage) other;
        // The bitmap must be non-null, since equals and hashCode call it directly.
        return Arrays.equals(this.bytes, otherState.bytes)
                && this.bitmap.equals(otherState.bitmap);
    }

    public int hashCode() {
        return 31 * Arrays.hashCode(bytes) + this.bitmap.hashCode();
    }

    public String toString() {
        // Prints every byte, so the string grows with the image size.
        return "Remote(bytes=" + Arrays.toString(this.bytes) + ", bitmap=" + this.bitmap + ")";
    }

}
