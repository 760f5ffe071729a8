package unnamed;

/** A property's getter as DelegatedProperty hands itself out (a delegated MutableState's read). */
public interface PropertyGetter {
    Object get();
}
