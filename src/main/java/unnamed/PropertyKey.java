package unnamed;

/** A semantics property's key (PropertyKeys): one instance per property, compared by identity, known by its name. */
public final class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }
}
