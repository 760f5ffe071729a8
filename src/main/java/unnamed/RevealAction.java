/*
 * Three actions a reveal flow can take: request, toggle reveal, or cancel.
 */
package unnamed;

public enum RevealAction {
    Request,
    ToggleReveal,
    Cancel
}
