package unnamed;

/**
 * A job that child jobs attach to (TailNode's parent, JobHandle.attachTo): attachChild keeps the child and answers the
 * handle the child then holds as its parent handle.
 */
public interface dq4 {
    Handler attachChild(JobHandle child);
}
