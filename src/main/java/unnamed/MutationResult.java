package unnamed;

/**
 * The result of a change to a draft, such as SendDraftSuccess.
 */
public interface MutationResult {
}
