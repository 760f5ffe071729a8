package unnamed;

/**
 * A signer's answer read by ResultParser: PackageValue (the value and the package that reports
 * it), ParseResultRejected or ParseResultError.
 */
public interface ParseResult {
}
