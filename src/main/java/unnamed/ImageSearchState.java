package unnamed;

/** The type of ImageSearchScreen's static state field: the edit screen keeps its state in the composition, and no file sets or reads the field. */
public final class ImageSearchState {
}
