package unnamed;

/** The axis a list lays its items along (compose's Orientation), as StateMachineTask 17 tests it. */
public enum LayoutAxis {
    Vertical,
    Horizontal
}
