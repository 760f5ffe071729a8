package unnamed;

/**
 * A function from one value to another: MappedList maps each element of its source through it;
 * FunctionAdapter and PickedImageHandler implement it.
 */
public interface Mapper {
    Object apply(Object input);
}
