package unnamed;

/**
 * What an IdentityKey points at; the key compares it by identity only, so no member is read.
 */
public interface IdentityTarget {
}
