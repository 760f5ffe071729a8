package unnamed;

/** What a SingletonRegistry is built for; nothing in the sources calls it yet, so it has no members. */
public interface SingletonListener {
}
