package unnamed;

/**
 * A relay list edit in progress, which the relay screen's DraftStateHolder holds while it runs
 * (RemovingEvent: a relay being removed from a list). No caller reads a member of its own.
 */
public interface ChatOptions {
}
