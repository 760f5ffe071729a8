package unnamed;

/** A child's link to its parent job (ChildJobNode): the parent, and the child's failure handed up to it. */
public interface ChildLink {
    TaskJob getParent();

    /** Whether the parent takes the child's failure (a job that handles its children's failures does). */
    boolean childCancelled(Throwable cause);
}
