package unnamed;

/**
 * A single-method lookup that returns an Object for a String key.
 */
public interface StringLookup
{
    Object resolve(String key);
}
