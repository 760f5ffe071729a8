package unnamed;

/** The parent of SharedConstants; it adds nothing of its own. */
public abstract class ConstantsBase {
}
