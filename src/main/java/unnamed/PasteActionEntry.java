package unnamed;

/**
 * One recognised line of a paste: the public key format it was read as and the value that would
 * replace the field's text. Equal entries collapse into one (ClipboardNostrHelper counts distinct ones).
 */
public final class PasteActionEntry {
    public final PublicKeyFormat format;
    public final String value;

    public PasteActionEntry(PublicKeyFormat format, String value) {
        this.format = format;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PasteActionEntry && this.format == ((PasteActionEntry) obj).format
                && this.value.equals(((PasteActionEntry) obj).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + this.format.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "PasteActionEntry(format=" + this.format + ", value=" + this.value + ")";
    }
}
