package unnamed;

/**
 * What ChatDependencies builds its providers from (its factoryFn): the dependency of a number (0 to 17, one per
 * repository and chat scope), made for the dependencies being built, which it may read for the ones it takes.
 */
public interface ComponentGraph {
    Object create(int id, ChatDependencies dependencies);
}
