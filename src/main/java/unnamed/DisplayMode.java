/*
 * Names three display modes, Automatic, Manual and FullScreen, in that ordinal order.
 */
package unnamed;

public enum DisplayMode {
    Automatic,
    Manual,
    FullScreen;
}
