/*
 * Three modes, declared in the order DEFAULT, SIGNED, FIXED, which gives them ordinals 0 to 2.
 */
package unnamed;

public enum SignatureMode {
    DEFAULT,
    SIGNED,
    FIXED;

    private SignatureMode() {
    }
}
