package unnamed;

/**
 * The immediate future (ImmediateFuture) under the name the camera code uses.
 * {@link #Z} is the one succeeded with null (CompositeHandler's finished shutdown).
 */
public final class ji4 extends ImmediateFuture {
    public static final ji4 Z = new ji4(null, (byte) 0);

    public ji4(Object value, byte kind) {
        super(value, kind);
    }
}
