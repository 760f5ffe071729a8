/*
 * An enum with two constants, USE and CONFIGURE_QUICK_REACTION, whose ordinals are 0 and 1.
 */
package unnamed;

public enum QuickReactionMode {
    USE,
    CONFIGURE_QUICK_REACTION;
    QuickReactionMode() {
    }
}
