package unnamed;

/**
 * A job's state while it has not completed (JobHandle's NEW and ACTIVE): whether it was started. Any other state is
 * the completed job's result (RegisterSelect completes a join clause at once for a job in such a state).
 */
public final class IncompleteState {
    public final boolean active;

    public IncompleteState(boolean active) {
        this.active = active;
    }
}
