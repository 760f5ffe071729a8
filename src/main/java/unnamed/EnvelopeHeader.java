/*
 * A value object for an envelope header: an optional ciphertext tag, a byte array, a version byte
 * and an optional plaintext length. equals and hashCode compare the array by content through
 * Arrays and handle the nullable tag and length null-safely, so headers built from equal inputs
 * are equal and hash alike.
 */
package unnamed;

import java.util.Arrays;

public final class EnvelopeHeader {
    /**
     * The array is stored and returned by reference, so a caller that changes it alters this
     * header's equality and hash.
     */
    public final byte[] bytes;

    public final String ciphertextTag;

    public final byte version;

    public final Long plaintextLength;

    public EnvelopeHeader(String ciphertextTag, byte[] bytes, byte version, Long plaintextLength) {
        this.ciphertextTag = ciphertextTag;
        this.bytes = bytes;
        this.version = version;
        this.plaintextLength = plaintextLength;
    }

    public final byte[] getBytes() {
        return this.bytes;
    }

    public final String getCiphertextTag() {
        return this.ciphertextTag;
    }

    public final int getBytesLength() {
        return this.bytes.length;
    }

    public final Long getPlaintextLength() {
        return this.plaintextLength;
    }

    public final byte getVersion() {
        return this.version;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EnvelopeHeader)) {
            return false;
        }
        EnvelopeHeader envelopeHeader = (EnvelopeHeader) object;
        if (!UiUtils.equalsNullSafe(this.ciphertextTag, envelopeHeader.ciphertextTag) || !Arrays.equals(this.bytes, envelopeHeader.bytes) || this.version != envelopeHeader.version || !UiUtils.equalsNullSafe(this.plaintextLength, envelopeHeader.plaintextLength)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String tag = this.ciphertextTag;
        int result = (tag == null ? 0 : tag.hashCode()) * 31;
        // Each field is added and the running sum multiplied by 31, giving ((tag*31 + bytes)*31 +
        // version)*31 + length, with 0 for a null tag or length.
        result = (Arrays.hashCode(this.bytes) + result) * 31;
        result = (Byte.hashCode(this.version) + result) * 31;
        Long length = this.plaintextLength;
        return result + (length != null ? length.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.bytes);
        // The plaintext length is printed under the label plaintextBytes.
        return TemplateUtils.start("EnvelopeHeader(ciphertextTag=", this.ciphertextTag, ", bytes=", arrays, ", version=").append(this.version)
                .append(", plaintextBytes=").append(this.plaintextLength).append(")").toString();
    }
}
