package dev.ipf.marmotkit;

/**
 * Selects the constructors of the object wrappers that hold no native object.
 */
public final class NoPointer {
    public static final NoPointer INSTANCE = new NoPointer();

    private NoPointer() {
    }
}
