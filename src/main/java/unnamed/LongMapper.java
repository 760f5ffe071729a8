/*
 * Maps one long value to another through mapLong.
 */
package unnamed;

public interface LongMapper {
    long mapLong(long value);
}
