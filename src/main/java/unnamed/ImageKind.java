/*
 * Enum of three image kinds: static, animated and indeterminate; it has no behavior.
 */
package unnamed;

public enum ImageKind {
	STATIC,
	ANIMATED,
	INDETERMINATE,
}
