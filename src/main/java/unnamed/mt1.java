package unnamed;

/** A key that ListKeyWrapper wraps: compared by equals and hashCode, which each kind of key gives. */
public interface mt1 {
}
