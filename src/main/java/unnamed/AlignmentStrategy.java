package unnamed;

/** The first commit's name of androidx.compose.ui.Alignment.Horizontal, as its class implements it. */
public interface AlignmentStrategy extends androidx.compose.ui.Alignment.Horizontal {
}
