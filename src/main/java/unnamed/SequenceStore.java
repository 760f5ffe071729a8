package unnamed;

/**
 * The request sequence that a camera request ends in (UrRequest's result; MultiModeHelper's getOrCreate keeps
 * one and makes a new one once it is no longer active).
 */
public interface SequenceStore {
    boolean isActive();
}
