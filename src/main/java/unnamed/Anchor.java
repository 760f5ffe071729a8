package unnamed;

/**
 * Where the timeline's scroll stands (RestoringPosition: the message id and pixel offset being
 * restored). No file calls a member of its own; ChatPresenter.kt's Pending and Resumed kinds are not
 * written (that file is out).
 */
public interface Anchor {
}
