package unnamed;

/**
 * A listener of changes as the merged classes hand it on: set as a holder's one listener
 * (ActionDispatcher2 15) or taken out of a listener set when its job completes (MultiStepFunction 18).
 * No caller calls a member of it.
 */
public interface ChangeListener {
}
