package unnamed;

/**
 * What a release event's "size" tags give (CompositeLambda's default case): no tag (SizeZero), one positive
 * byte count (SizeValue), several tags (SizeMany) or one that is not a positive number (SizeInvalid).
 */
public interface SizeResult {
}
