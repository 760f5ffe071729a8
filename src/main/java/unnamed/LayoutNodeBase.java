package unnamed;

/** The first commit's name of compose-ui's DelegatableNode, as its classes implement it. */
public interface LayoutNodeBase extends androidx.compose.ui.node.DelegatableNode {
}
