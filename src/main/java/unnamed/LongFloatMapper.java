package unnamed;

/**
 * Converts a long to a float, with the density source supplied on each call.
 */
public interface LongFloatMapper {
    float map(long value, DensityDelegateSource density);
}
