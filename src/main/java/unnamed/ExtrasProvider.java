package unnamed;

/** A view model owner as ConversionUtils asks it for creation extras and a factory. */
public interface ExtrasProvider {
}
