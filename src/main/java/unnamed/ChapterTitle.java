package unnamed;

/**
 * A Chapter's title; Chapter compares, hashes and prints it, and no file reads a member of it.
 */
public interface ChapterTitle {
}
