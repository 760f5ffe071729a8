package unnamed;

/**
 * The string form is the name exactly as given.
 */
public abstract class NamedToken implements Descriptor {
    public final String name;

    public NamedToken(String name) {
        this.name = name;
    }

    public String toString() {
        return this.name;
    }
}
