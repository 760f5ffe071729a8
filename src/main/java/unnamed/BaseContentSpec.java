package unnamed;

/**
 * The base of content specs such as DefaultContentSpec: it keeps the mode it is made with, null
 * when made without one.
 */
public abstract class BaseContentSpec {
    public final SpecMode specMode;

    public BaseContentSpec(SpecMode specMode) {
        this.specMode = specMode;
    }

    public BaseContentSpec() {
        this(null);
    }
}
