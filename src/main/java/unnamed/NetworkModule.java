package unnamed;

/**
 * The reply composer's background shape under the name it reads it by: the defaulted shape of
 * Modifier.background, RectangleShape, which R8 merged into EdgeShape as its kind 2 (EdgeShape's
 * toString names it so; its outline is the plain rectangle of the given size).
 */
public final class NetworkModule {
    public static final EdgeShape defaultShape = new EdgeShape((byte) 2);

    private NetworkModule() {
    }
}
