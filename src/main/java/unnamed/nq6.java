package unnamed;

/**
 * An offset in dp (MultiCaseFunction2 kind 15, Modifier.offset's placement): n0 and o0 the x and y
 * offsets, p0 whether x follows the layout direction (placeRelative) or not (place).
 */
public final class nq6 {
    public float n0;
    public float o0;
    public boolean p0;

    public nq6(float x, float y, boolean rtlAware) {
        this.n0 = x;
        this.o0 = y;
        this.p0 = rtlAware;
    }
}
