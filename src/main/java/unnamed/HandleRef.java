package unnamed;

/**
 * The handle that ActionCallable binds to its callback and hands on when invoked; no file reads a
 * member of it.
 */
public final class HandleRef {
}
