package unnamed;

/**
 * An offset in pixels worked out at placement (MultiCaseFunction2 kind 16, Modifier.offset with a
 * lambda): n0 gives the packed offset (a kn4) for the placement scope it is handed, o0 whether x
 * follows the layout direction (placeRelativeWithLayer) or not (placeWithLayer).
 */
public final class qq6 {
    public f8a n0;
    public boolean o0;

    public qq6(f8a offset, boolean rtlAware) {
        this.n0 = offset;
        this.o0 = rtlAware;
    }
}
