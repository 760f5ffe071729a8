package unnamed;

/**
 * The base of DefaultSingleton, its one shared instance. No file reads a member of its own or
 * builds another.
 */
public class Subscriber {
}
