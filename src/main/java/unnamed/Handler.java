package unnamed;

/**
 * A job's handle on its parent (JobHandle's parentHandle, read by TailNode through HANDLE_OFFSET): disposing it
 * detaches the job from the parent.
 */
public interface Handler {
    void dispose();
}
