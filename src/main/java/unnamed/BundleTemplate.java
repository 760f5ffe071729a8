package unnamed;

/** The capture template of a request bundle (InfoBundle.template): its camera template number. */
public final class BundleTemplate {
    public final int value;

    public BundleTemplate(int value) {
        this.value = value;
    }

    public boolean equals(Object other) {
        return other instanceof BundleTemplate && value == ((BundleTemplate) other).value;
    }

    public int hashCode() {
        return Integer.hashCode(value);
    }

    public String toString() {
        return "BundleTemplate(" + value + ")";
    }
}
