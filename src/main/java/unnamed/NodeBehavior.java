package unnamed;

/** What AbstractTemplate's nodes are besides a Modifier.Node; no file calls a member of it. */
public interface NodeBehavior {
}
