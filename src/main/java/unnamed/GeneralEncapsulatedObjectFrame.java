/*
 * Value object for a "GEOB" named token holding a MIME type, a filename, a description and raw
 * data bytes. Equality and hashing cover all four fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class GeneralEncapsulatedObjectFrame extends NamedToken {
    public final String mimeType;
    public final String filename;
    public final String description;
    public final byte[] data;

    public GeneralEncapsulatedObjectFrame(String str, String str2, String str3, byte[] data) {
        super("GEOB");
        this.mimeType = str;
        this.filename = str2;
        this.description = str3;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        GeneralEncapsulatedObjectFrame generalEncapsulatedObjectFrame = (GeneralEncapsulatedObjectFrame) obj;
        // Only mimeType is compared null-safely; filename and description are called directly. The
        // byte array is compared by content, not by identity.
        boolean equals = Objects.equals(this.mimeType, generalEncapsulatedObjectFrame.mimeType);
        return equals && this.filename.equals(generalEncapsulatedObjectFrame.filename) && this.description.equals(generalEncapsulatedObjectFrame.description) && Arrays.equals(this.data, generalEncapsulatedObjectFrame.data);
    }

    @Override
    public final int hashCode() {
        String str = this.mimeType;
        // Starts from 17*31 = 527 plus the hash of mimeType, or 0 when it is null. It then folds
        // in filename and description with multiplier 31 through mixHash, and adds the content
        // hash of data last. These are the same fields equals compares.
        return Arrays.hashCode(this.data) + HashCombiner.mixHash(HashCombiner.mixHash((527 + (str != null ? str.hashCode() : 0)) * 31, 31, this.filename), 31, this.description);
    }

    @Override
    public final String toString() {
        // The data bytes are left out of the string form.
        return this.name + ": mimeType=" + this.mimeType + ", filename=" + this.filename + ", description=" + this.description;
    }
}
