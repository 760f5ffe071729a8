package unnamed;

/** The self-update state after a failure, with the string that tells what failed. */
public record SelfUpdateFailed(int messageRes) implements UpdateState {
}
