package unnamed;

/**
 * The file facade of the extension property classSimpleName that ClassSimpleNameProperty
 * references: an object's simple class name.
 */
public final class ObjectNames {
    private ObjectNames() {}

    public static final String getClassSimpleName(Object receiver) {
        return receiver.getClass().getSimpleName();
    }
}
