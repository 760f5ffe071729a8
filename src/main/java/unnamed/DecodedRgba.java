/*
 * Value type for a decoded image: a width, a height and an int array of pixels, compared and
 * hashed by array contents rather than array identity.
 */
package unnamed;

import java.util.Arrays;

public final class DecodedRgba {
    public final int width;
    public final int height;
    /**
     * Stored as passed in, not copied; later changes to the caller's array change this object's
     * equality and hash.
     */
    public final int[] pixels;

    public DecodedRgba(int width2, int height2, int[] pixels2) {
        this.width = width2;
        this.height = height2;
        this.pixels = pixels2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DecodedRgba) {
            DecodedRgba output = (DecodedRgba) other;
            if (this.width == output.width && this.height == output.height && Arrays.equals(this.pixels, output.pixels)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Width hash times 31 is combined with the height through Formatting.combineInt, then the
        // content hash of pixels is added.
        return Arrays.hashCode(this.pixels) + Formatting.combineInt(this.height, Integer.hashCode(this.width) * 31, 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString prints every pixel, so the string grows with the image.
        String pixels2 = Arrays.toString(this.pixels);
        StringBuilder decodedImage = new StringBuilder("DecodedRgba(width=");
        decodedImage.append(this.width);
        decodedImage.append(", height=");
        decodedImage.append(this.height);
        decodedImage.append(", pixels=");
        decodedImage.append(pixels2);
        decodedImage.append(")");
        return decodedImage.toString();
    }
}
