package unnamed;

/** The tool a pointer is made with (PointerState keeps it). No file calls a member of its own. */
public interface PointerTool {
}
