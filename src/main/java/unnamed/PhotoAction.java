/*
 * Three photo choices, with ordinals 0 to 2 in declaration order.
 */
package unnamed;

public enum PhotoAction {
    Apply,
    Remove,
    PickPhoto;
    PhotoAction() {
    }
}
