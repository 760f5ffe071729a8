package unnamed;

/** The value a signer's content provider answered with, without showing its app. */
public final class ProviderValue implements SignerResult {
    public final String value;

    public ProviderValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Value(value=" + value + ")";
    }
}
