package unnamed;

/**
 * The motion-event interop filter's state as MultiCaseFunction2 19 writes it (compose-ui's PointerInteropFilter,
 * package-private in the library): whether the gesture that began with the last down event goes to the wrapped
 * view ({@link y97}), Unknown until a down event has been seen.
 */
public final class z98 {
    public y97 Z = y97.Unknown;
}
