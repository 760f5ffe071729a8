package unnamed;

/**
 * What an external signer request comes to: CompletedResult (the signer answered, with its result
 * intent), SignerResultUnavailable (no signer could take it) or SignerResultRejected (the user
 * declined).
 */
public interface SignerResult {
}
