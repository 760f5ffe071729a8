package unnamed;

/**
 * Holds a two-argument content function, fixed at construction.
 */
public abstract class WrapperBase {
    public final TwoArgFunction content;

    public WrapperBase(TwoArgFunction content) {
        this.content = content;
    }
}
