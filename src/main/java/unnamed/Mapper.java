package unnamed;

/**
 * A function from one value to another (Guava's Function, which MappedList, the first commit's copy
 * of Guava's TransformingRandomAccessList, maps each element of its source through);
 * FunctionAdapter and PickedImageHandler implement it.
 */
public interface Mapper extends com.google.common.base.Function {
    /** The mapping under PickedImageHandler's name: each implementation writes map or apply, and the other hands on. */
    default Object map(Object input) {
        return apply(input);
    }

    @Override
    default Object apply(Object input) {
        return map(input);
    }
}
