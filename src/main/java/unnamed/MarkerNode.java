package unnamed;

/**
 * Declares no members of its own beyond LayoutNodeBase.
 */
public interface MarkerNode extends LayoutNodeBase {}
