/*
 * Thin subclass of WrapperBase that only forwards its two constructors, with or without a target.
 */
package unnamed;

public class TypedWrapper extends WrapperBase {
    public TypedWrapper(WrappedTarget target) {
        super(target);
    }

    public TypedWrapper() {}
}
