package unnamed;

/** The composed rows (GroupRef) under the name GroupBinder holds them by (ThreadMessageRenderer reads `config`). */
public final class GroupConfig extends GroupRef {
}
