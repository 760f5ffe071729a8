package unnamed;

/**
 * The interface that ChildLayouter extends; no file calls a member of it, so it declares none.
 */
public interface ViewArranger {
}
