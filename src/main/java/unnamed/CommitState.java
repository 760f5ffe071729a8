/*
 * Two-stage status: still pending, or committed.
 */
package unnamed;

public enum CommitState {
    Pending,
    Committed;

    CommitState() {
    }
}
