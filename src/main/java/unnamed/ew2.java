package unnamed;

/** The first commit's name of compose-ui's DelegatableNode, as its classes implement it. */
public interface ew2 extends androidx.compose.ui.node.DelegatableNode {
}
