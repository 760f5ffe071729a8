package unnamed;

/**
 * The request a service connection is made for (MultiAdapter's kind 15, which keeps it as its target beside the
 * ApiLevelSelector and the connection): nothing reads a member of it, so it names none.
 */
public interface RequestContext {
}
