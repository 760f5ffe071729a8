package unnamed;

/** The saver of a state's value as ActionDispatcher2 14 calls it: the saved form of the value. */
public interface ValueResolver {
    Object resolve(Object value);
}
