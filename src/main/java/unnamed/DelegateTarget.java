package unnamed;

/**
 * What DelegateHolder holds; no caller reads a member.
 */
public interface DelegateTarget {
}
