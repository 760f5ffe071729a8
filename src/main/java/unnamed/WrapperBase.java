package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Holds a two-argument content function, fixed at construction.
 */
public abstract class WrapperBase {
    public final Function2 content;

    public WrapperBase(Function2 content) {
        this.content = content;
    }

    /** A wrapper built without a content function (TypedWrapper's no-argument constructor). */
    public WrapperBase() {
        this.content = null;
    }
}
