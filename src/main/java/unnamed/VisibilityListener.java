/*
 * A single-method callback taking a WorkGenerationalId and a boolean value.
 */
package unnamed;

public interface VisibilityListener {
    void onVisibilityChanged(WorkGenerationalId workGenerationalId, boolean value);
}
