package unnamed;

/**
 * The function a TransformingList maps its elements through (Guava's Function, as Mapper is for
 * MappedList).
 */
public interface ky3 extends com.google.common.base.Function {
}
