/*
 * Holds one SharedValue in a static field, created when the class initializes.
 */
package unnamed;

public final class SharedInstanceHolder {
    public static final SharedValue SEMVER_PATTERN = new SharedValue();
}
