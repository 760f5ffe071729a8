package unnamed;

/** A property reference that reads its value and is its own getter (DelegatedProperty). */
public interface PropertyAccessor extends PropertyGetter {
    PropertyGetter getter();

    Object invoke();
}
