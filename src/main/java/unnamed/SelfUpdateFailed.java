package unnamed;

/**
 * The self-update state after a failure, with the string that tells what failed and the release
 * whose download failed (null when no download was under way), which the dialog's retry fetches again.
 */
public record SelfUpdateFailed(int messageRes, ApkAsset release) implements UpdateState {
}
