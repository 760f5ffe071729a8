/*
 * Immutable record of an image's raw bytes with its media type, file name, dim string and an
 * optional thumbhash, with value equality that compares the byte contents.
 */
package unnamed;

import java.util.Arrays;

public final class OriginalImage {
    public final byte[] bytes;
    public final String mediaType;
    public final String fileName;
    public final String dim;
    public final String thumbhash;

    public OriginalImage(byte[] bytes, String mediaType, String fileName, String dim, String thumbhash) {
        this.bytes = bytes;
        this.mediaType = mediaType;
        this.fileName = fileName;
        this.dim = dim;
        this.thumbhash = thumbhash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OriginalImage)) {
            return false;
        }
        OriginalImage that = (OriginalImage) other;
        // Arrays.equals compares bytes by content. mediaType, fileName and dim are dereferenced,
        // so a null in this object's copy of any of them throws, while thumbhash may be null on
        // either side.
        return Arrays.equals(this.bytes, that.bytes) && this.mediaType.equals(that.mediaType) && this.fileName.equals(that.fileName) && this.dim.equals(that.dim) && UiUtils.equalsNullSafe(this.thumbhash, that.thumbhash);
    }

    @Override
    public final int hashCode() {
        // Built from Arrays.hashCode and the same three strings in the order equals checks them. A
        // null thumbhash then adds 0, so equal objects hash alike.
        int result = HashCodes.combine(HashCodes.combine(HashCodes.combine(Arrays.hashCode(this.bytes) * 31, 31, this.mediaType), 31, this.fileName), 31, this.dim);
        String str = this.thumbhash;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder insert = new StringBuilder("OriginalImage(bytes=");
        // Every byte is printed, so a large image gives a very long string.
        insert.append(Arrays.toString(this.bytes));
        insert.append(", mediaType=");
        insert.append(this.mediaType);
        insert.append(", fileName=");
        insert.append(this.fileName);
        insert.append(", dim=");
        insert.append(this.dim);
        insert.append(", thumbhash=");
        insert.append(this.thumbhash);
        insert.append(")");
        return insert.toString();
    }
}
