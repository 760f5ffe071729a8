package unnamed;

import java.util.Arrays;

public final class PreparedPhotoPreview {
    public final String revision;
    public final byte[] bytes;

    public PreparedPhotoPreview(byte[] bytes, String revision) {
        revision.getClass();
        bytes.getClass();
        this.revision = revision;
        this.bytes = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PreparedPhotoPreview)) return false;
        PreparedPhotoPreview other = (PreparedPhotoPreview) obj;
        return UiUtils.equalsNullSafe(this.revision, other.revision) && UiUtils.equalsNullSafe(this.bytes, other.bytes);
    }

    @Override
    public final int hashCode() {
        int hash = this.revision.hashCode() * 31;
        return Arrays.hashCode(this.bytes) + hash;
    }

    @Override
    public final String toString() {
        String bytesText = Arrays.toString(this.bytes);
        return StringFormatter.concat("PreparedPhotoPreview(revision=", this.revision, ", bytes=", bytesText, ")");
    }
}
