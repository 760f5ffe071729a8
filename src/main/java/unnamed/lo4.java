package unnamed;

/** Compose's LookaheadScope-side measure scope as f3's placement kind reads it: i0() tells whether this is the lookahead pass. */
public interface lo4 {
    boolean i0();
}
