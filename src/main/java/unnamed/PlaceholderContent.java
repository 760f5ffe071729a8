package unnamed;

/**
 * Adds nothing to ColorUtils, and being final it cannot be subclassed.
 */
public final class PlaceholderContent extends ColorUtils {
}
